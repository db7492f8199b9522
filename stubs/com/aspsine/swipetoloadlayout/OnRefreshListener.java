/*
 * Stand-in for the SwipeToLoadLayout library's refresh listener (see SwipeToLoadLayout).
 */
package com.aspsine.swipetoloadlayout;

import android.support.v4.widget.SwipeRefreshLayout;

public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
