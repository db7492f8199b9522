/*
 * ViewPager adapter over two lists held by the caller: pages gives the fragments and the count,
 * titles the tab text at the same index, so titles must be at least as long as pages.
 */
package com.sydenex.shoppingguide.page.goods;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Description： 商品页 ViewPager 适配器：每页一个 Fragment 及其标题，两者同序
 */
public class GoodsPagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<? extends Fragment> pages;

    public GoodsPagerAdapter(FragmentManager manager, List<String> titles, List<? extends Fragment> pages) {
        super(manager);
        this.titles = titles;
        // Kept by reference, so appending to both lists and calling notifyDataSetChanged adds
        // pages, as IndexHomePresenter does.
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
