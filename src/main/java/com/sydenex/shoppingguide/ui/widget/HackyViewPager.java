/*
 * A ViewPager subclass inflated from XML that keeps the stock paging behaviour unchanged.
 */
package com.sydenex.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Description： 页面 ViewPager
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
