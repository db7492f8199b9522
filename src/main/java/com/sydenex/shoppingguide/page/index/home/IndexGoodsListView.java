/*
 * Declares the accessors a goods-list screen has to supply: its activity, a page tag, the recycler
 * with its grid layout manager, and the swipe-to-load container. It also covers the header,
 * footer, bottom, sort, order-by, empty-state, reload and divider views, so code that holds only
 * this interface can reach every widget of such a screen.
 */
package com.sydenex.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sydenex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.sydenex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * Description： 商品列表视图接口
 */
public interface IndexGoodsListView {
    Activity getActivity();

    BetterRecyclerView getRecyclerView();

    String getPageTag();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getRelativeEmpty();

    LinearLayout getLinearHeader();

    TextView getTvHeaderTitle();

    TextView getTvHeaderSub();

    LinearLayout getLinearBottom();

    GridLayoutManager getGridLayoutManager();

    LinearLayout getLinearFooter();

    LinearLayout getLinearSort();

    GoodsListOrderByView getOrderByView();

    Button getBtnReload();

    View getViewDivider();
}
