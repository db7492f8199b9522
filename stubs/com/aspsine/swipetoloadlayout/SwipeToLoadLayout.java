/*
 * Stand-in for the SwipeToLoadLayout library, which no registry here serves: pull-to-refresh is
 * handed on to the support library's SwipeRefreshLayout.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class SwipeToLoadLayout extends SwipeRefreshLayout {

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }
}
