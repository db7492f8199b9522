/*
 * Fragment for a page with a navigation list, a tab indicator, a view pager, and loading and error
 * layouts, which it hands to IndexNineNewPresenter through its IndexNineNewView getters.
 * createRootView inflates the root and finds the swipe, coordinator and app bar layouts.
 * onCreateView then binds the @Bind fields. initView adds the tab layout, wires the refresh and
 * app bar offset listeners, sets prepared and calls lazyLoad. lazyLoad asks the presenter for data
 * only once the page is visible and prepared and the pager still has no adapter. Push intents pass
 * their URL to the presenter, and pull-to-refresh calls its refresh.
 */
package com.sydenex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.aapush.bean.IntentDataBean;
import com.sydenex.shoppingguide.page.index.nine.presenter.IndexNineNewPresenter;
import com.sydenex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.sydenex.shoppingguide.ui.widget.HackyViewPager;
import com.sydenex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.sydenex.shoppingguide.util.PageTrackUtil;
import com.sydenex.shoppingguide.util.log.LogUtil;
import com.xckj.stat.sdk.tracker.PageStat;

/**
 * 9块9首页
 */
public class IndexNineNewFragment extends BaseChildFragment
        implements
        View.OnClickListener,
        OnRefreshListener,
        IndexNineNewView {

    /**
     * Each instance holds its own views, set by its createRootView and initView.
     */
    private LinearLayout upperLinearBar;
    private LinearLayout lowerLinearBar;
    private TextView upperTextView;
    private TextView lowerTextView;
    /**
     * Created in initPresenter; lazyLoad, onNewIntent and onRefresh all call it, so it must exist
     * before any of them runs.
     */
    private IndexNineNewPresenter pagePresenter;
    /**
     * Static, so one value is shared by every instance and is readable from other classes; the
     * offset listener in initView overwrites it each time the app bar moves.
     */
    public static int appBarOffset = 0;
    public SwipeToLoadLayout swipeLayout;
    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;
    private RelativeLayout relativeContainer;
    private CustomTabLayout tabLayout;
    @Bind(R.id.st)
    RecyclerView recyclerNineNewNavigation;// 导航
    @Bind(R.id.vf)
    FrameLayout indicatorBase;
    @Bind(R.id.a3u)
    HackyViewPager viewpager;
    @Bind(R.id.nt)
    LinearLayout linearLoading;// 加载界面
    @Bind(R.id.eh)
    ImageView imageErrorReminder;// 图表错误
    @Bind(R.id.x_)
    TextView tvErrorReminder;// 文字错误信息
    @Bind(R.id.ah)
    Button btnErrorReload;// 重新加载按钮
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;// 错误加载界面
    /**
     * Set in onNewIntent and reset in the same call right after the presenter gets the URL, so
     * between calls pendingJump is false.
     */
    private String pendingUrl = "";
    private boolean pendingJump = false;

    public LinearLayout getUpperLinearBar() {
        return upperLinearBar;
    }

    public RelativeLayout getRelativeContainer() {
        return relativeContainer;
    }

    public LinearLayout getLowerLinearBar() {
        return lowerLinearBar;
    }


    /**
     * Returns false only for KEYCODE_BACK and true for every other key; event is not read. For
     * example, KEYCODE_BACK gives false and KEYCODE_MENU gives true.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 不回退
            return false;
        }
        return true;
    }

    /**
     * Stores tag in the argument Bundle under the key "tag"; setArguments has to be called before
     * the fragment is attached.
     */
    public static IndexNineNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initPresenter() {
        // Passes this fragment as the view, so the presenter reaches the layouts through the
        // getters below.
        pagePresenter = new IndexNineNewPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // prepared is set only at the end of initView, so a call before then does nothing. The
        // null-adapter check means data is requested once: after the presenter gives the pager an
        // adapter, later visibility changes do not reload. Any exception thrown here is caught and
        // dropped, and the page stays as it is.
        if (visible && prepared) {
            try {
                if (viewpager.getAdapter() == null) {
                    pagePresenter.requestData(70002);
                }
            } catch (Exception e) {
                // 忽略
            }
        }
    }

    @Override
    protected void onVisible() {
        // The page start is recorded under the simple class name and a fixed suffix joined by an
        // underscore.
        super.onVisible();
        // 统计
        PageStat.onPageStart(getClass().getSimpleName() + "_" + "九块九");

        // 页面统计
        PageTrackUtil.trackPage(getContext(), "9块9");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // statEnabled comes from the base class and decides whether the page end is recorded.
        if (statEnabled) {
            PageStat.onPageEnd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the root view, and binding after it fills the @Bind fields
        // from that root.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("IndexNineNewFragment---onNewIntent--push--intent-->" + intent);
        // Both extras are read by fixed keys; a missing key gives null.
        String intentType = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + intentType);
        // The intent is acted on only when both the type string and the bean are present;
        // otherwise it is ignored.
        if (intentType != null && intentBean != null) {
            pendingUrl = intentBean.getUrl();
            pendingJump = true;
            LogUtil.log("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + pendingUrl);

            // pendingJump was set to true just above, so the URL always goes to the presenter here
            // and the flag is reset at once.
            if (pendingJump) {
                pagePresenter.handlePushUrl(pendingUrl);
                pendingJump = false;
            }
        }
    }

    @Override
    public RecyclerView getNavigationRecycler() {
        return recyclerNineNewNavigation;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    protected void initView() {
        // The layout is inflated with attachToRoot false and then added by hand; indicatorBase
        // must already be bound, or this call throws.
        indicatorBase.addView(LayoutInflater.from(getActivity())
                .inflate(R.layout.gp,
                        indicatorBase,
                        false));
        // Searched inside indicatorBase, so the tab layout must come from the layout just added.
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.bt);
        // The same size is passed for both text arguments.
        tabLayout.setTextSize(14.0F, 14.0F);
        tabLayout.setScrollOffset(5);

        // The listener is registered but stays disabled until the app bar offset listener below
        // turns refresh on.
        swipeLayout.setOnRefreshListener(this);
        // 关闭下拉刷新
        swipeLayout.setRefreshEnabled(false);
        // 初始化头部视图
        relativeContainer = (RelativeLayout) rootView.findViewById(R.id.sz);
        upperLinearBar = (LinearLayout) rootView.findViewById(R.id.m2);
        lowerLinearBar = (LinearLayout) rootView.findViewById(R.id.m3);
        upperTextView = (TextView) rootView.findViewById(R.id.xg);
        lowerTextView = (TextView) rootView.findViewById(R.id.xh);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and negative as it
                // collapses, so refresh is on only at the top. For example, an offset of -120
                // turns it off, and an offset of 0 turns it back on.
                appBarOffset = verticalOffset;
                if (appBarOffset >= 0) {
                    // 开启下拉刷新功能
                    swipeLayout.setRefreshEnabled(true);
                } else {
                    // 关闭下拉刷新功能
                    swipeLayout.setRefreshEnabled(false);
                }
            }
        });

        // prepared is set before lazyLoad, so if the page is already visible the first data
        // request starts here.
        prepared = true;
        lazyLoad();
    }

    @Override
    public Activity getHostActivity() {
        // hostActivity comes from the base class.
        return hostActivity;
    }

    @Override
    protected void createRootView(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState) {
        // This fills the swipeLayout, coordinatorLayout and appBarLayout that initView
        // relies on.
        rootView = inflater.inflate(R.layout.bk,
                container,
                false);

        // The root was inflated with attachToRoot false, and these three lookups search that new
        // root for the layouts initView relies on.
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.vb);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.b7);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.y);
    }

    @Override
    public FragmentManager getChildManager() {
        // Gives the presenter this fragment's own child FragmentManager rather than the
        // activity's.
        return getChildFragmentManager();
    }

    @Override
    public void onDestroyView() {
        // After unbind, every getter for a bound view returns null until the view is created
        // again.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Reached only through the swipe layout, whose refresh is enabled only while the app bar
        // offset is at or above 0.
        pagePresenter.refresh();
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeLayout;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
