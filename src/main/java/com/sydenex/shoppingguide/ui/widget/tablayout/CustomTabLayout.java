/*
 * Horizontal tab strip bound to a ViewPager: setViewPager listens for page changes and builds one
 * text tab per adapter page title inside a single LinearLayout child. updateTabs restyles every
 * tab from the pager's current item, giving the selected tab its own size and colour and scrolling
 * it into view, and it runs on each page selection, rebuild and text-size change. Nothing here
 * watches the adapter, so notifyDataSetChanged has to be called when its pages change.
 */
package com.sydenex.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.util.common.DensityUtil;

/**
 * Description： 与 ViewPager 联动的标签栏
 * One tab per page title: tapping a tab selects its page, and the selected tab stands out in
 * colour and size and is scrolled into view, scrollOffset from the left edge.
 */
public class CustomTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    /**
     * Selections made by swiping and by tapping a tab both reach updateTabs through this listener.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateTabs();
        }
    };
    private ViewPager viewPager;
    /**
     * Both sizes start equal, so until setTextSize is called only the colour marks the selected
     * tab.
     */
    private float selectedTextSize = 14f;
    private float unselectedTextSize = 14f;
    private int scrollOffset;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        // All tabs live in this one child, since a HorizontalScrollView holds a single direct
        // child.
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Follows the pager; called again, as after a reload, it keeps one listener on it.
     */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager adapter's page titles.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // viewPager is null until setViewPager has run, so this needs setViewPager first.
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = DensityUtil.dpToPx(10);
        // A pager without an adapter gets no tabs.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // A final copy of the index for each tab, so every click listener keeps its own page.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateTabs();
    }

    public void setTextSize(float selected, float unselected) {
        selectedTextSize = selected;
        unselectedTextSize = unselected;
        updateTabs();
    }

    public void setScrollOffset(int offset) {
        scrollOffset = offset;
    }

    private void updateTabs() {
        // -1 matches no tab, so with no pager every tab is styled as unselected.
        int current = viewPager == null ? -1 : viewPager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == current;
            tab.setSelected(selected);
            tab.setTextSize(selected ? selectedTextSize : unselectedTextSize);
            tab.setTextColor(getResources().getColor(selected ? R.color.bl : R.color.aj));
            if (selected) {
                // The offset is added to the scroll position: with a tab whose left edge is at 500
                // and an offset of -100, the strip scrolls to 400 and the tab sits 100 px from the
                // left edge.
                smoothScrollTo(tab.getLeft() + scrollOffset, 0);
            }
        }
    }
}
