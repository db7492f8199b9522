/*
 * Pairs a saving figure, held as a long that starts at 0, with a list of NormGoodsBean entries
 * that stays null until setList runs.
 */
package com.sydenex.shoppingguide.page.index.home.bean;

import com.sydenex.shoppingguide.model.NormGoodsBean;

import java.util.List;

/**
 * 首页精选商品 bean
 */
public class HomePickGoods {

    private long saving;
    private List<NormGoodsBean> list;

    public long getSaving() {
        return saving;
    }

    public void setSaving(long saving) {
        this.saving = saving;
    }

    public List<NormGoodsBean> getList() {
        return list;
    }

    public void setList(List<NormGoodsBean> list) {
        this.list = list;
    }

}
