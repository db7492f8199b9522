/*
 * A LinearLayout subclass for XML layouts that adds no behaviour of its own.
 */
package com.sydenex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Description： 商品列表排序视图
 */
public class GoodsListOrderByView extends LinearLayout {

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
