/*
 * Wires eight view fields of IndexNineNewFragment to views found by id in a source, and clears
 * them again in unbind. Each bind step calls findRequiredView and then castView to the field's
 * declared type. The string passed with each id names the field, so a failed lookup or cast
 * reports which field it was. Because each lookup is required, a layout missing one of these ids
 * makes bind throw instead of leaving that field null. The fragment reaches this class by calling
 * ButterKnife.bind(this, view) in onCreateView, after super.onCreateView has built the view.
 */
package com.sydenex.shoppingguide.page.index.nine;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app812164.R;

public class IndexNineNewFragment$$ViewBinder<T extends IndexNineNewFragment>
        implements ButterKnife.ViewBinder<T> {

    /**
     * source is the root view passed to ButterKnife.bind; every id below is searched for under it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder,
                     final T target,
                     Object source) {

        // The same id and description go to both calls: findRequiredView throws if the view is
        // absent, and castView converts it to RecyclerView, the field's type.
        target.recyclerNineNewNavigation = finder.castView(finder.findRequiredView(source,
                R.id.st,
                "field 'recyclerNineNewNavigation'"),
                R.id.st,
                "field 'recyclerNineNewNavigation'");
        // Cast to FrameLayout; initView later inflates the tab layout into this container, so it
        // must be bound before initView uses it.
        target.indicatorBase = finder.castView(finder.findRequiredView(source,
                R.id.vf,
                "field 'indicatorBase'"),
                R.id.vf,
                "field 'indicatorBase'");
        // The fragment exposes this field as a ViewPager, and lazyLoad checks its adapter to
        // decide whether to request data.
        target.viewpager = finder.castView(finder.findRequiredView(source,
                R.id.a3u,
                "field 'viewpager'"),
                R.id.a3u,
                "field 'viewpager'");
        target.linearLoading = finder.castView(finder.findRequiredView(source,
                R.id.nt,
                "field 'linearLoading'"),
                R.id.nt,
                "field 'linearLoading'");

        // The last four bindings are the error reminder widgets, so all of them are set as well,
        // even while the page shows no error.
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source,
                R.id.eh,
                "field 'imageErrorReminder'"),
                R.id.eh,
                "field 'imageErrorReminder'");

        target.tvErrorReminder = finder.castView(finder.findRequiredView(source,
                R.id.x_,
                "field 'tvErrorReminder'"),
                R.id.x_,
                "field 'tvErrorReminder'");

        target.btnErrorReload = finder.castView(finder.findRequiredView(source,
                R.id.ah,
                "field 'btnErrorReload'"),
                R.id.ah,
                "field 'btnErrorReload'");

        target.linearErrorReload = finder.castView(finder.findRequiredView(source,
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
