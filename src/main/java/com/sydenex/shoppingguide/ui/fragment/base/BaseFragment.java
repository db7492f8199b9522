/*
 * Base for lazily loaded fragments: onCreate asks the subclass for its presenter, onCreateView has
 * it inflate rootView, and onViewCreated runs initView and then applies the current visibility
 * hint again. Whenever the hint is true and a view exists, onVisible runs, which by default calls
 * lazyLoad. A hint that arrives before the view exists takes effect only once the view is created.
 */
package com.sydenex.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Description： 懒加载 Fragment 基类，与 BaseChildFragment 同一流程：
 * inflateRootView, the subclass binds, initView, then onVisible from the user-visible hint.
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    protected Activity activity;
    protected boolean isVisible;
    protected boolean isPrepared;
    protected boolean statEnabled = true;

    public abstract void initPresenter();

    /**
     * Must assign rootView, because onCreateView returns whatever that field holds.
     */
    protected abstract void inflateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void lazyLoad();

    protected void onVisible() {
        lazyLoad();
    }

    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateRootView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Applies a hint that came while getView() was still null, so a page marked visible before
        // creation still loads.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // There is no check for a change, so each true hint with a view runs onVisible again and
        // lazyLoad can run more than once.
        isVisible = isVisibleToUser && getView() != null;
        if (isVisible) {
            onVisible();
        }
    }
}
