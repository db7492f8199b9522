/*
 * Connects each view field of a DtkSearchFragment to the view with the matching resource id inside
 * the given source, and later clears those fields. bind looks up each id with findRequiredView,
 * which throws with the given description if the view is missing, and then casts it with castView
 * to the field's declared type. unbind sets the same fields back to null, so after it runs any
 * fragment code that reads them must check for null. If a lookup fails partway through bind, the
 * fields assigned before it stay set and the later ones stay null.
 */
package com.sydenex.shoppingguide.page.search;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app812164.R;

/**
 * T may be DtkSearchFragment or a subclass. The target's fields are assigned directly, so none of
 * them can be private.
 */
public class DtkSearchFragment$$ViewBinder<T extends DtkSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused: it holds each found view only until castView assigns it to its
    // field.
    View view;
    // source is whatever was passed to ButterKnife.bind; the fragment passes its inflated root
    // view. The quoted field name is only used in the error message.
    view = finder.findRequiredView(source, R.id.nq, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.nq, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.ps, "field 'linearSearchEditBac'");
    target.linearSearchEditBac = finder.castView(view, R.id.ps, "field 'linearSearchEditBac'");
    view = finder.findRequiredView(source, R.id.cr, "field 'edtSearchKeyword'");
    target.edtSearchKeyword = finder.castView(view, R.id.cr, "field 'edtSearchKeyword'");
    view = finder.findRequiredView(source, R.id.pt, "field 'linearSearchTvBac'");
    target.linearSearchTvBac = finder.castView(view, R.id.pt, "field 'linearSearchTvBac'");
    view = finder.findRequiredView(source, R.id.a1j, "field 'tvSearchKeyword'");
    target.tvSearchKeyword = finder.castView(view, R.id.a1j, "field 'tvSearchKeyword'");
    view = finder.findRequiredView(source, R.id.pk, "field 'linearRightIconSearch'");
    target.linearRightIconSearch = finder.castView(view, R.id.pk, "field 'linearRightIconSearch'");
    view = finder.findRequiredView(source, R.id.kt, "field 'layout_search_word_relative'");
    target.layout_search_word_relative = finder.castView(view, R.id.kt, "field 'layout_search_word_relative'");
    // castView's result type comes from the field it is assigned to, so this lookup yields a
    // ListView and the flow layouts below yield TagFlowLayout.
    view = finder.findRequiredView(source, R.id.rh, "field 'list_relative_search_word'");
    target.list_relative_search_word = finder.castView(view, R.id.rh, "field 'list_relative_search_word'");
    view = finder.findRequiredView(source, R.id.uh, "field 'searchHistoryScrollview'");
    target.searchHistoryScrollview = finder.castView(view, R.id.uh, "field 'searchHistoryScrollview'");
    view = finder.findRequiredView(source, R.id.n6, "field 'linearHotList'");
    target.linearHotList = finder.castView(view, R.id.n6, "field 'linearHotList'");
    view = finder.findRequiredView(source, R.id.a1i, "field 'tvSearchHot'");
    target.tvSearchHot = finder.castView(view, R.id.a1i, "field 'tvSearchHot'");
    view = finder.findRequiredView(source, R.id.di, "field 'flowlayoutSearchHot'");
    target.flowlayoutSearchHot = finder.castView(view, R.id.di, "field 'flowlayoutSearchHot'");
    view = finder.findRequiredView(source, R.id.lg, "field 'linearCategoryList'");
    target.linearCategoryList = finder.castView(view, R.id.lg, "field 'linearCategoryList'");
    view = finder.findRequiredView(source, R.id.a1g, "field 'tvSearchCategory'");
    target.tvSearchCategory = finder.castView(view, R.id.a1g, "field 'tvSearchCategory'");
    view = finder.findRequiredView(source, R.id.dg, "field 'flowlayoutSearchCategory'");
    target.flowlayoutSearchCategory = finder.castView(view, R.id.dg, "field 'flowlayoutSearchCategory'");
    view = finder.findRequiredView(source, R.id.mx, "field 'linearHistoryList'");
    target.linearHistoryList = finder.castView(view, R.id.mx, "field 'linearHistoryList'");
    view = finder.findRequiredView(source, R.id.a1h, "field 'tvSearchHistory'");
    target.tvSearchHistory = finder.castView(view, R.id.a1h, "field 'tvSearchHistory'");
    view = finder.findRequiredView(source, R.id.dh, "field 'flowlayoutSearchHistory'");
    target.flowlayoutSearchHistory = finder.castView(view, R.id.dh, "field 'flowlayoutSearchHistory'");
    view = finder.findRequiredView(source, R.id.lh, "field 'linearClearHistory'");
    target.linearClearHistory = finder.castView(view, R.id.lh, "field 'linearClearHistory'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind sets. A field added to bind must also be nulled here, or
    // it keeps the old view after the view is destroyed.
    target.linear_left_back = null;
    target.linearSearchEditBac = null;
    target.edtSearchKeyword = null;
    target.linearSearchTvBac = null;
    target.tvSearchKeyword = null;
    target.linearRightIconSearch = null;
    target.layout_search_word_relative = null;
    target.list_relative_search_word = null;
    target.searchHistoryScrollview = null;
    target.linearHotList = null;
    target.tvSearchHot = null;
    target.flowlayoutSearchHot = null;
    target.linearCategoryList = null;
    target.tvSearchCategory = null;
    target.flowlayoutSearchCategory = null;
    target.linearHistoryList = null;
    target.tvSearchHistory = null;
    target.flowlayoutSearchHistory = null;
    target.linearClearHistory = null;
  }
}
