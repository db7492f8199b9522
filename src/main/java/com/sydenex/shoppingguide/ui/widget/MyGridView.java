/*
 * A GridView subclass for XML layouts that keeps GridView's own measuring and behaviour.
 */
package com.sydenex.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Description： 分类网格
 */
public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
