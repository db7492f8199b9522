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
 * Description： 首页各页面的懒加载基类
 * The root view is inflated by createRootView, the subclass binds it after onCreateView returns,
 * then initView runs. onVisible and onInvisible follow the user-visible hint once the view exists.
 */
public abstract class BaseChildFragment extends Fragment {

    /**
     * Static, because the home page's static helpers read it. Every page of one screen shares its
     * activity, so the latest attached or resumed page sets it, and a page of that activity clears it
     * when destroyed.
     */
    protected static Activity hostActivity;
    protected View rootView;
    protected boolean visible;
    protected boolean prepared;
    protected boolean statEnabled = true;

    public abstract void initPresenter();

    protected abstract void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView();

    protected void lazyLoad() {
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        hostActivity = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hostActivity == getActivity()) {
            hostActivity = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        createRootView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() == null) {
            return;
        }
        boolean wasVisible = visible;
        visible = isVisibleToUser;
        if (visible) {
            onVisible();
        } else if (wasVisible) {
            onInvisible();
        }
    }
}
