/*
 * Declares accessors for a list header screen: its activity, recycler and grid layout manager,
 * swipe-to-load container, empty-state panel, top and bottom bars, title and subtitle text, and
 * divider. Unlike IndexGoodsListView, it hands out a plain RecyclerView.
 */
package com.sydenex.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Description： 列表 Header 视图接口
 */
public interface IndexHeaderView {
    Activity getActivity();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getRelativeEmpty();

    LinearLayout getLinearTop();

    TextView getTvHeaderTitle();

    TextView getTvHeaderSub();

    LinearLayout getLinearBottom();

    View getViewDivider();

    GridLayoutManager getGridLayoutManager();
}
