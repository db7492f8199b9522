/*
 * Copies references to views of an inflated layout into the fragment's view fields and later
 * clears them. bind looks up each id in source with findRequiredView, casts the result to the
 * field's declared type with castView, and stores it in the target's package-visible field. unbind
 * sets the same fields back to null. The fragment's ButterKnife.bind call in onCreateView and
 * ButterKnife.unbind call in onDestroyView drive these two methods, so the fields are non-null
 * only between those calls. The ids used here match those on the fragment's @Bind annotations,
 * field by field.
 */
package com.sydenex.shoppingguide.page.index.favorite;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app812164.R;

/**
 * The bound on T lets bind and unbind assign the fragment's fields directly. The class has to sit
 * in the fragment's package because those fields have default access.
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * The steps run in order and stop at the first failure. findRequiredView throws if an id is
     * not in the view tree, and castView throws if the view is of another type. Each error names
     * the field through the description string, and any fields assigned before the failure stay
     * set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Example: if the layout lacked the view with id R.id.xw, this first lookup would throw
        // and none of the other fields would be assigned.
        target.tvGoodsListTitle = finder.castView(finder.findRequiredView(source, R.id.xw, "field 'tvGoodsListTitle'"), R.id.xw, "field 'tvGoodsListTitle'");
        target.linearRightBack = finder.castView(finder.findRequiredView(source, R.id.nq, "field 'linearRightBack'"), R.id.nq, "field 'linearRightBack'");
        target.linear_collect_manage = finder.castView(finder.findRequiredView(source, R.id.lj, "field 'linear_collect_manage'"), R.id.lj, "field 'linear_collect_manage'");
        target.tv_collect_manage = finder.castView(finder.findRequiredView(source, R.id.wp, "field 'tv_collect_manage'"), R.id.wp, "field 'tv_collect_manage'");
        target.linear_invalid_base = finder.castView(finder.findRequiredView(source, R.id.n_, "field 'linear_invalid_base'"), R.id.n_, "field 'linear_invalid_base'");
        target.linear_invalid_cbx = finder.castView(finder.findRequiredView(source, R.id.na, "field 'linear_invalid_cbx'"), R.id.na, "field 'linear_invalid_cbx'");
        // castView yields a CheckBox here because the field is declared CheckBox; a view of any
        // other class under this id would make the cast fail.
        target.checkbox_collect_invalid = finder.castView(finder.findRequiredView(source, R.id.ax, "field 'checkbox_collect_invalid'"), R.id.ax, "field 'checkbox_collect_invalid'");
        target.tv_collect_invalid_remind = finder.castView(finder.findRequiredView(source, R.id.wo, "field 'tv_collect_invalid_remind'"), R.id.wo, "field 'tv_collect_invalid_remind'");
        target.tv_collect_invalid_bracket1 = finder.castView(finder.findRequiredView(source, R.id.wl, "field 'tv_collect_invalid_bracket1'"), R.id.wl, "field 'tv_collect_invalid_bracket1'");
        target.tv_collect_invalid_num = finder.castView(finder.findRequiredView(source, R.id.wn, "field 'tv_collect_invalid_num'"), R.id.wn, "field 'tv_collect_invalid_num'");
        target.tv_collect_invalid_bracket2 = finder.castView(finder.findRequiredView(source, R.id.wm, "field 'tv_collect_invalid_bracket2'"), R.id.wm, "field 'tv_collect_invalid_bracket2'");
        target.linear_all_base = finder.castView(finder.findRequiredView(source, R.id.l9, "field 'linear_all_base'"), R.id.l9, "field 'linear_all_base'");
        target.linear_all_cbx = finder.castView(finder.findRequiredView(source, R.id.l_, "field 'linear_all_cbx'"), R.id.l_, "field 'linear_all_cbx'");
        target.checkbox_collect_all = finder.castView(finder.findRequiredView(source, R.id.aw, "field 'checkbox_collect_all'"), R.id.aw, "field 'checkbox_collect_all'");
        target.tv_collect_all_remind = finder.castView(finder.findRequiredView(source, R.id.wk, "field 'tv_collect_all_remind'"), R.id.wk, "field 'tv_collect_all_remind'");
        target.tv_collect_all_bracket1 = finder.castView(finder.findRequiredView(source, R.id.wh, "field 'tv_collect_all_bracket1'"), R.id.wh, "field 'tv_collect_all_bracket1'");
        target.tv_collect_all_num = finder.castView(finder.findRequiredView(source, R.id.wj, "field 'tv_collect_all_num'"), R.id.wj, "field 'tv_collect_all_num'");
        target.tv_collect_all_bracket2 = finder.castView(finder.findRequiredView(source, R.id.wi, "field 'tv_collect_all_bracket2'"), R.id.wi, "field 'tv_collect_all_bracket2'");
        target.linear_collect_delete = finder.castView(finder.findRequiredView(source, R.id.li, "field 'linear_collect_delete'"), R.id.li, "field 'linear_collect_delete'");
        // The RecyclerView stored here is the one the presenter later receives through
        // getRecyclerGoodsList.
        target.recyclerGoodsList = finder.castView(finder.findRequiredView(source, R.id.ve, "field 'recyclerGoodsList'"), R.id.ve, "field 'recyclerGoodsList'");
        // The fragment sets its refresh listener on this view in initView, so binding must
        // complete before that call.
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.vb, "field 'mSwipeToLoadLayout'"), R.id.vb, "field 'mSwipeToLoadLayout'");
        target.relativeFloatBtn = finder.castView(finder.findRequiredView(source, R.id.sz, "field 'relativeFloatBtn'"), R.id.sz, "field 'relativeFloatBtn'");
        target.linearFloatBtnNum = finder.castView(finder.findRequiredView(source, R.id.m2, "field 'linearFloatBtnNum'"), R.id.m2, "field 'linearFloatBtnNum'");
        target.tvFloatBtnNumCurrent = finder.castView(finder.findRequiredView(source, R.id.xg, "field 'tvFloatBtnNumCurrent'"), R.id.xg, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumTotal = finder.castView(finder.findRequiredView(source, R.id.xh, "field 'tvFloatBtnNumTotal'"), R.id.xh, "field 'tvFloatBtnNumTotal'");
        target.linearFloatBtnToTop = finder.castView(finder.findRequiredView(source, R.id.m3, "field 'linearFloatBtnToTop'"), R.id.m3, "field 'linearFloatBtnToTop'");
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'"), R.id.eh, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'"), R.id.x_, "field 'tvErrorReminder'");
        // btnErrorReload is declared Button, so the view under its id must be a Button or a
        // subclass of it.
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'"), R.id.ah, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'"), R.id.ly, "field 'linearErrorReload'");
        target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.nt, "field 'linearLoading'"), R.id.nt, "field 'linearLoading'");
        target.tvLoadingMessage = finder.castView(finder.findRequiredView(source, R.id.br, "field 'tvLoadingMessage'"), R.id.br, "field 'tvLoadingMessage'");
        target.linear_not_login = finder.castView(finder.findRequiredView(source, R.id.o1, "field 'linear_not_login'"), R.id.o1, "field 'linear_not_login'");
        // The field is declared TextView, so a Button under this id also casts successfully, since
        // Button extends TextView.
        target.btn_to_login = finder.castView(finder.findRequiredView(source, R.id.am, "field 'btn_to_login'"), R.id.am, "field 'btn_to_login'");
    }

    /**
     * Only the fields are cleared; the views themselves are left alone, so listeners already set
     * on them, such as the refresh listener, stay attached to those views.
     */
    @Override
    public void unbind(T target) {
        // Nulling drops the fragment's references to the destroyed view tree, so every getter on
        // the fragment returns null until bind runs again.
        target.tvGoodsListTitle = null;
        target.linearRightBack = null;
        target.linear_collect_manage = null;
        target.tv_collect_manage = null;
        target.linear_invalid_base = null;
        target.linear_invalid_cbx = null;
        target.checkbox_collect_invalid = null;
        target.tv_collect_invalid_remind = null;
        target.tv_collect_invalid_bracket1 = null;
        target.tv_collect_invalid_num = null;
        target.tv_collect_invalid_bracket2 = null;
        target.linear_all_base = null;
        target.linear_all_cbx = null;
        target.checkbox_collect_all = null;
        target.tv_collect_all_remind = null;
        target.tv_collect_all_bracket1 = null;
        target.tv_collect_all_num = null;
        target.tv_collect_all_bracket2 = null;
        target.linear_collect_delete = null;
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
        target.linear_not_login = null;
        target.btn_to_login = null;
    }
}
