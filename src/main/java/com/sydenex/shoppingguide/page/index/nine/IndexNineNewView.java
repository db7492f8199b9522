/*
 * Gives the nine-nine presenter the page's widgets without tying it to the class that implements
 * them: the navigation strip, pager, tabs, refresh and app bar layouts, the loading and error
 * panels, and the host activity and child fragment manager.
 */
package com.sydenex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sydenex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * Description： 9块9页面视图接口
 */
public interface IndexNineNewView {

    RecyclerView getNavigationRecycler();

    FrameLayout getIndicatorBase();

    LinearLayout getLoadingLayout();

    ViewPager getViewPager();

    Activity getHostActivity();

    /**
     * The presenter hands this manager to the goods pager adapter that holds one page per
     * category.
     */
    FragmentManager getChildManager();

    SwipeToLoadLayout getSwipeToLoadLayout();

    AppBarLayout getAppBarLayout();

    CustomTabLayout getTabLayout();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();
}
