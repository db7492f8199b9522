package com.sydenex.shoppingguide.page.index.nine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.ui.widget.HackyViewPager;

/**
 * Assigns straight into the fragment's fields, so those fields must stay non-private and keep the
 * names used here.
 */
public class IndexNineNewFragment$$ViewBinder<T extends IndexNineNewFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder,
                     final T target,
                     Object source) {

        // findRequiredView throws when the id is missing from source, and castView throws when the
        // view is not a RecyclerView. The quoted field name goes into that error message.
        target.recyclerNineNewNavigation = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.st,
                "field 'recyclerNineNewNavigation'"),
                R.id.st,
                "field 'recyclerNineNewNavigation'");
        target.indicatorBase = (FrameLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.vf,
                "field 'indicatorBase'"),
                R.id.vf,
                "field 'indicatorBase'");
        target.viewpager = (HackyViewPager) finder.castView((View) finder.findRequiredView(source,
                R.id.a3u,
                "field 'viewpager'"),
                R.id.a3u,
                "field 'viewpager'");
        target.linearLoading = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.nt,
                "field 'linearLoading'"),
                R.id.nt,
                "field 'linearLoading'");

        // The same required lookup applies to every field, so any one missing id fails the whole
        // bind.
        target.imageErrorReminder = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.eh,
                "field 'imageErrorReminder'"),
                R.id.eh,
                "field 'imageErrorReminder'");

        target.tvErrorReminder = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.x_,
                "field 'tvErrorReminder'"),
                R.id.x_,
                "field 'tvErrorReminder'");

        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source,
                R.id.ah,
                "field 'btnErrorReload'"),
                R.id.ah,
                "field 'btnErrorReload'");

        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.ly,
                "field 'linearErrorReload'"),
                R.id.ly,
                "field 'linearErrorReload'");
    }


    /**
     * Nulls exactly the eight fields set in bind. The fragment reaches this through
     * ButterKnife.unbind in onDestroyView(), after super.onDestroyView().
     */
    @Override
    public void unbind(T target) {

        target.recyclerNineNewNavigation = null;
        target.indicatorBase = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
