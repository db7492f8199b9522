/*
 * Hosts the three main pages in a HackyViewPager with a row of tab TextViews. The pager adapter
 * builds pages on demand and records each instance it returns in pages, so Back keys and push
 * intents can reach the shown page. Tab clicks switch pages without animation, page changes
 * recolour the tabs, and onKeyDown lets page 0 or 1 consume Back first.
 */
package com.sydenex.shoppingguide.page.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.sydenex.shoppingguide.page.index.home.IndexHomeFragment;
import com.sydenex.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.sydenex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.sydenex.shoppingguide.ui.widget.HackyViewPager;

/**
 * Description： 首页：首页、9块9、我的收藏三个页面与底部标签
 */
public class IndexActivity extends AppCompatActivity {

    /**
     * Filled by instantiateItem, so a slot stays null until its page has been created.
     */
    private final BaseChildFragment[] pages = new BaseChildFragment[3];
    private HackyViewPager viewPager;
    private ViewGroup tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        viewPager = (HackyViewPager) findViewById(R.id.index_pager);
        tabs = (ViewGroup) findViewById(R.id.index_tabs);
        // A limit of 2 keeps both other pages alive, so all three stay created once made.
        viewPager.setOffscreenPageLimit(pages.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? IndexHomeFragment.newInstance(getString(R.string.tab_home))
                        : position == 1 ? IndexNineNewFragment.newInstance(getString(R.string.tab_nine))
                        : IndexCollectFragment.newInstance(getString(R.string.tab_collect));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Recorded here rather than in getItem, because after recreation the
                // FragmentManager hands back the restored fragment without calling getItem.
                pages[position] = (BaseChildFragment) super.instantiateItem(container, position);
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Child i selects page i, so tab order must match page order.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            final int position = i;
            tabs.getChildAt(i).setOnClickListener(v -> {
                // Tapping the home tab while home is already shown refreshes it instead of just
                // switching.
                if (position == 0 && viewPager.getCurrentItem() == 0) {
                    IndexHomeFragment.refreshPresenter();
                }
                viewPager.setCurrentItem(position, false);
            });
        }
        // onPageSelected does not fire for the starting page, so the first tab is coloured here.
        selectTab(0);
    }

    private void selectTab(int position) {
        // Every child is cast to TextView, so the tabs layout must hold only TextViews; R.color.bl
        // marks the selected tab and R.color.aj the others.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(getResources().getColor(i == position ? R.color.bl : R.color.aj));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int current = viewPager.getCurrentItem();
            // && binds tighter than ||, so each page's check runs only while that page is shown; a
            // true result consumes Back.
            if (current == 0 && IndexHomeFragment.handleBackKey(keyCode, event)
                    || current == 1 && IndexNineNewFragment.isNotBackKey(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 推送跳转交给当前页面处理
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return the push intent instead of the launch one.
        setIntent(intent);
        BaseChildFragment page = pages[viewPager.getCurrentItem()];
        if (page != null) {
            page.onNewIntent(intent);
        }
    }
}
