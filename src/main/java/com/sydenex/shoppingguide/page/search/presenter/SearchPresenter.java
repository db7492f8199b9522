/*
 * Search presenter contract: load data, wire the widgets, search one word and drop pending
 * suggestions.
 */
package com.sydenex.shoppingguide.page.search.presenter;

import com.sydenex.shoppingguide.model.db.Goods_Search_Hot_New;

/**
 * Description： 搜索页 Presenter
 */
public interface SearchPresenter {

    void initData();

    void initView();

    void search(Goods_Search_Hot_New item);

    void release();
}
