package com.sydenex.shoppingguide.page.favorite.presenter;

/**
 * Description： 我的收藏 Presenter
 */
public interface CollectPresenter {

    /**
     * 初始化页面控件
     */
    void loadData();

    /**
     * 加载收藏：70002 首次加载（显示加载中），70001 展示页面或下拉刷新
     */
    void loadData(int type);
}
