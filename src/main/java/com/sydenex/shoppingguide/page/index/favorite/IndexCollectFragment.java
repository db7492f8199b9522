/*
 * Shows the user's favorites screen as a child fragment and hands its bound views to a presenter
 * that fills them. createRootView inflates the layout and onCreateView binds the views. initView
 * then sets the refresh listener and title and asks the presenter for data. The presenter built in
 * initPresenter gets this fragment as its CollectView and reaches the views through the getters.
 * Reloads with code 70001 come from onVisible, from onResume while visible, and from
 * pull-to-refresh. The presenter field is null until initPresenter runs, so every loadData call
 * here depends on it having run first.
 */
package com.sydenex.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.page.favorite.CollectView;
import com.sydenex.shoppingguide.page.favorite.presenter.CollectPresenter;
import com.sydenex.shoppingguide.page.favorite.presenter.CollectPresenterImpl;
import com.sydenex.shoppingguide.page.personal.login.UserLoginActivity;
import com.sydenex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.sydenex.shoppingguide.util.PageTrackUtil;
import com.sydenex.shoppingguide.util.log.LogUtil;
import com.sydenex.shoppingguide.util.helper.LoginUtil;

/**
 * 首页-我的收藏页面
 */
public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener,
        OnRefreshListener,
        CollectView {

    /**
     * initView writes the page title into this view.
     */
    @Bind(R.id.xw)
    TextView tvGoodsListTitle;
    @Bind(R.id.nq)
    LinearLayout linearRightBack;

    /**
     * This field and the ones down to linear_collect_delete are not changed in this class; they
     * are passed out through the CollectView getters.
     */
    @Bind(R.id.lj)
    LinearLayout linear_collect_manage;
    @Bind(R.id.wp)
    TextView tv_collect_manage;

    @Bind(R.id.n_)
    LinearLayout linear_invalid_base;

    @Bind(R.id.na)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.ax)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.wo)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.wl)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.wn)
    TextView tv_collect_invalid_num;
    @Bind(R.id.wm)
    TextView tv_collect_invalid_bracket2;

    @Bind(R.id.l9)
    LinearLayout linear_all_base;

    @Bind(R.id.l_)
    LinearLayout linear_all_cbx;
    @Bind(R.id.aw)
    CheckBox checkbox_collect_all;
    @Bind(R.id.wk)
    TextView tv_collect_all_remind;
    @Bind(R.id.wh)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.wj)
    TextView tv_collect_all_num;
    @Bind(R.id.wi)
    TextView tv_collect_all_bracket2;

    @Bind(R.id.li)
    LinearLayout linear_collect_delete;
    @Bind(R.id.ve)
    RecyclerView recyclerGoodsList;

    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.sz)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.m2)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.xg)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.xh)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.m3)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;
    @Bind(R.id.nt)
    LinearLayout linearLoading;
    @Bind(R.id.br)
    TextView tvLoadingMessage;
    @Bind(R.id.o1)
    LinearLayout linear_not_login;
    @Bind(R.id.am)
    TextView btn_to_login;

    /**
     * This stays "Title" until initView sets the page name. onVisible sends whichever value is
     * current to PageTrackUtil, so a visit tracked before initView runs reports "Title".
     */
    private String title = "Title";
    /**
     * createRootView makes a new instance each time it runs, so a rebuilt root view comes with a
     * fresh holder.
     */
    protected d.h.b_2 dataHolder;
    /**
     * Set by initPresenter; until then any loadData call below would throw a NullPointerException.
     */
    private CollectPresenter presenter;
    /**
     * Set to true on the first checkLogin call whether or not the user was logged in, so the login
     * screen is opened at most once per fragment instance.
     */
    private boolean loginChecked = false;

    /**
     * 检测登录状态
     */
    private void checkLogin() {
        // Example: the first time the fragment is visible while the user is logged out, the login
        // screen opens and the flag is set. If the user comes back without logging in, later calls
        // skip this block and no second login screen opens.
        if (!loginChecked) {
            if (!LoginUtil.isLogin(getContext())) {
                //跳转到登录页
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginChecked = true;
            } else {
                loginChecked = true;
            }
        }
    }

    /**
     * 用于创建fragment实例的静态方法
     */
    public static IndexCollectFragment newInstance(String tag) {
        // The system keeps arguments set before the fragment is attached and restores them when it
        // recreates the fragment, which constructor parameters would not survive.
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        if (visible && prepared) {
            try {
                visible = true;
            } catch (Exception e) {
                LogUtil.e("IndexFragments-error-->" + e.toString());
            }
        }
    }

    /**
     * super.onVisible runs first. The reload is requested before checkLogin, so a load goes out
     * even when the login screen is about to open. The page visit is tracked last, with the
     * current title.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (visible) {
            presenter.loadData(70001);
            LogUtil.i("IndexPersonalFragment-onVisible->");
            checkLogin();
            PageTrackUtil.trackPage(getContext(), title);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visible) {
            LogUtil.i("IndexPersonalFragment-onInvisible->");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    protected void initView() {
        // This is set before lazyLoad below, which reads it.
        prepared = true;
        // This uses a bound view, so binding must already have happened when initView runs.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        title = "我的收藏";
        tvGoodsListTitle.setText(title);

        // These two requests run every time initView runs, whether or not the fragment is visible
        // yet; later reloads use 70001 instead.
        presenter.loadData();
        presenter.loadData(70002);

        // With prepared just set, the check in lazyLoad depends only on visible at this point.
        lazyLoad();
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container supplies only layout parameters and the fragment
        // framework adds the view itself.
        rootView = inflater.inflate(R.layout.bf, container, false);
        dataHolder = new d.h.b_2();
    }

    @Override
    public void onDestroyView() {
        // The base class tears down first. unbind then nulls every bound field, so presenter code
        // that calls a getter after this gets null.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Called by mSwipeToLoadLayout once initView has registered this fragment; it requests the
        // same 70001 load as onVisible.
        presenter.loadData(70001);
    }


    @Override
    public Activity getHostActivity() {
        // getActivity returns null while the fragment is not attached, and this method passes that
        // null through.
        return getActivity();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The visible check stops a fragment that is resumed with its activity but hidden from
        // loading; the log below runs either way.
        if (visible) {
            presenter.loadData(70001);
        }
        LogUtil.i("IndexPersonalFragment-onResume->");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i("IndexPersonalFragment-onPause->");
    }

    /**
     * The presenter lives in another package and cannot read these package-private fields, so it
     * reaches the views through this getter and the ones below. Each returns the field as it
     * stands.
     */
    @Override
    public LinearLayout getLinearAllBase() {
        return linear_all_base;
    }

    @Override
    public TextView getTvCollectAllBracket1() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getTvCollectAllBracket2() {
        return tv_collect_all_bracket2;
    }

    @Override
    public TextView getTvCollectAllNum() {
        return tv_collect_all_num;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public TextView getTvCollectAllRemind() {
        return tv_collect_all_remind;
    }

    @Override
    public TextView getTvLoadingMessage() {
        return tvLoadingMessage;
    }

    @Override
    public LinearLayout getLinearAllCbx() {
        return linear_all_cbx;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public TextView getTvCollectInvalidBracket1() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getTvCollectInvalidBracket2() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public TextView getTvCollectInvalidNum() {
        return tv_collect_invalid_num;
    }

    @Override
    public LinearLayout getLinearInvalidCbx() {
        return linear_invalid_cbx;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public LinearLayout getLinearCollectManage() {
        return linear_collect_manage;
    }

    /**
     * Returns the same layout whose refresh listener initView set to this fragment.
     */
    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public TextView getTvCollectManage() {
        return tv_collect_manage;
    }

    @Override
    public CheckBox getCheckboxCollectAll() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getTvCollectInvalidRemind() {
        return tv_collect_invalid_remind;
    }

    @Override
    public LinearLayout getLinearInvalidBase() {
        return linear_invalid_base;
    }

    @Override
    public RecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public LinearLayout getLinearCollectDelete() {
        return linear_collect_delete;
    }

    @Override
    public CheckBox getCheckboxCollectInvalid() {
        return checkbox_collect_invalid;
    }

    @Override
    public LinearLayout getLinearNotLogin() {
        return linear_not_login;
    }

    @Override
    public void initPresenter() {
        // Each call replaces the presenter with a new one bound to this fragment as its view.
        presenter = new CollectPresenterImpl(this);
    }
}
