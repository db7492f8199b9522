/*
 * Lets the home page's controller reach the host activity and fragment and the views it drives:
 * pager, tab layout, error-reload and float widgets, category grid, search text and cut line.
 * IndexHomeFragment implements it with its bound or static views, so its getters give null before
 * binding and after onDestroyView.
 */
package com.sydenex.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydenex.shoppingguide.ui.widget.DragFloatView;
import com.sydenex.shoppingguide.ui.widget.HackyViewPager;
import com.sydenex.shoppingguide.ui.widget.MyGridView;
import com.sydenex.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface IndexHomeHost {

    Activity getHostActivity();

    Fragment getHostFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getFloatCloseLayout();

    MyGridView getCategoryGrid();

    TextView getSearchDescView();

    ImageView getFloatImage();

    DragFloatView getDragFloatView();

    View getCutLineView();
}
