/*
 * Drives the home page: a tab strip over a view pager, a search bar, a footprint shortcut, a
 * drop-down category grid and a floating image. createRootView inflates the layout into mostly
 * static view fields and ButterKnife fills the instance fields. initView then wires the listeners
 * and has the static presenter build tabs, load data, and set up search and the float view. The
 * drop-down is a two-state toggle kept in deployState and driven by setDeployVisible, which the
 * back key, mask taps, search, footprint, page jumps and push links use to collapse it.
 * onDestroyView and onDestroy clear the shared statics.
 */
package com.sydenex.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.aapush.bean.IntentDataBean;
import com.sydenex.shoppingguide.core.state.PageStateHelper;
import com.sydenex.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.sydenex.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.sydenex.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.sydenex.shoppingguide.ui.widget.DragFloatView;
import com.sydenex.shoppingguide.ui.widget.HackyViewPager;
import com.sydenex.shoppingguide.ui.widget.MyGridView;
import com.sydenex.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.sydenex.shoppingguide.util.PageTrackUtil;
import com.sydenex.shoppingguide.util.common.DensityUtil;
import com.sydenex.shoppingguide.util.log.LogUtil;
import com.xckj.stat.sdk.b.i;

/**
 * Description： 首页 Fragment
 */
public class IndexHomeFragment extends BaseChildFragment
        implements View.OnClickListener, IndexHomeHost {

    /*视图控件*/
    @Bind(R.id.qj) LinearLayout linearTitleSearchBac;
    @Bind(R.id.a1j) TextView tvTitleSearchDesc;
    @Bind(R.id.qg) LinearLayout linearTitleFoot;
    @Bind(R.id.qs) LinearLayout linearTodayDeploy;
    /**
     * Empty container: initView inflates R.layout.gm into it and finds the CustomTabLayout inside.
     */
    @Bind(R.id.vf) FrameLayout tab;
    @Bind(R.id.qb) LinearLayout linearTab;
    @Bind(R.id.qc) LinearLayout linear_tab_pick;
    @Bind(R.id.a24) TextView tv_tab_pick;
    /**
     * Views from here down are static. The static helpers read them, so every instance shares the
     * views found by the latest createRootView() call.
     */
    public static HackyViewPager viewPager;
    public static boolean initialized = false;
    /**
     * Set in initView from the tab container; it stays null until then.
     */
    private CustomTabLayout tabLayout;
    private static LinearLayout
            linearMask, linearTabStart, linearTabEnd, linearHeader;
    private static ImageView imageArrow;
    @Bind(R.id.eh) ImageView imageErrorReminder;
    @Bind(R.id.x_) TextView tvErrorReminder;
    @Bind(R.id.ah) Button btnErrorReload;
    @Bind(R.id.ly) LinearLayout linearErrorReload;
    @Bind(R.id.c_) DragFloatView dragFloatViewBase;
    @Bind(R.id.m4) LinearLayout linearFloatClose;
    @Bind(R.id.ei) ImageView imageFloatContent;
    private static RelativeLayout relativeGridPanel;
    private static MyGridView gridCategory;
    private static TextView
            textDeployHint, tvTabLeft, tvTabRight;
    private static View viewMask, viewIndicator;
    /**
     * animArrow and animGrid are replaced by a freshly loaded animation on each open or close, so
     * they only hold the most recent run.
     */
    private static Animation animArrow, animGrid, animGridClose;
    /**
     * Drop-down state: 0 means collapsed and 1 means expanded. setDeployVisible writes it, and
     * initView sets it back to 0 for each new view.
     */
    private static int deployState;
    /**
     * Static, so the presenter created by the latest initPresenter() call is the one that every instance and
     * refreshPresenter() use.
     */
    private static IndexHomePresenter presenter;
    @Bind(R.id.a3e) View viewCutLineIndicator;

    /**
     * Like the other static getters below, this returns the view from the latest createRootView,
     * and null after onDestroyView.
     */
    public static View getViewIndicator() {
        return viewIndicator;
    }

    public static RelativeLayout getRelativeGridPanel() {
        return relativeGridPanel;
    }

    public static LinearLayout getLinearTabStart() {
        return linearTabStart;
    }

    public static TextView getTvTabLeft() {
        return tvTabLeft;
    }

    public static TextView getTvTabRight() {
        return tvTabRight;
    }

    public static LinearLayout getLinearTabEnd() {
        return linearTabEnd;
    }

    /***
     * 刷新 presenter
     */
    public static void refreshPresenter() {
        presenter.refresh();
    }

    /**
     * 为 ViewPager 切换 Item
     */
    private void selectPage(int position) {
        setDeployVisible(false);
        viewPager.setCurrentItem(position, true);
    }

    /**
     * 返回键响应
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (linearMask.isShown()) {
                setDeployVisible(false);
            } else {
                handled = false;
            }
        }
        return handled;
    }

    /**
     * Called on each open from state 0, so the grid is refilled and its listener replaced every
     * time. A grid position maps straight to the pager item of the same index: tapping the third
     * cell (position 2) selects page 2.
     */
    private void bindCategoryClick() {
        presenter.initCategoryGrid();
        gridCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPage(position);
                relativeGridPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 搜索点击的处理
     */
    private void onSearchClick() {
        i.a(hostActivity,
                "linear_click_index_to_search",
                "index_to_search");
        setDeployVisible(false);
        presenter.toSearch();
    }

    /**
     * 足迹点击的处理
     */
    private void onFootClick() {
        i.a(hostActivity,
                "linear_click_index_to_foot",
                "index_to_foot");
        setDeployVisible(false);
        // The intent is built from getContext() but started from hostActivity.
        Intent intent = new Intent(getContext(), BrowseGoodsActivity.class);
        hostActivity.startActivity(intent);
    }

    /**
     * The title goes into the arguments under the key "tag".
     */
    public static IndexHomeFragment newInstance(String pageTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", pageTitle);
        IndexHomeFragment fragment = new IndexHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opening restarts the arrow animation, shows the mask, slides the grid in, shows the hint and
     * sets state 1. Closing acts only while the mask is shown, so repeated close calls do nothing.
     * It plays the reverse animations and hides the mask only when the grid animation ends, which
     * leaves the mask visible while the grid slides out.
     */
    private static void setDeployVisible(boolean visible) {
        if (visible) {
            animArrow.reset();
            animArrow =
                    AnimationUtils.loadAnimation(hostActivity,
                            R.anim.a4);
            imageArrow.startAnimation(animArrow);
            linearMask.setVisibility(View.VISIBLE);
            animGrid = AnimationUtils.loadAnimation(hostActivity, R.anim.a1);
            gridCategory.startAnimation(animGrid);
            textDeployHint.setVisibility(View.VISIBLE);
            deployState = 1;
            relativeGridPanel.setVisibility(View.GONE);
        } else {
            // isShown is also false when an ancestor is hidden or the view is detached, and then
            // closing is skipped.
            if (linearMask.isShown()) {
                animArrow.reset();
                animArrow =
                        AnimationUtils.loadAnimation(hostActivity,
                                R.anim.a6);
                imageArrow.startAnimation(animArrow);
                animGrid =
                        AnimationUtils.loadAnimation(hostActivity, R.anim.a0);
                gridCategory.startAnimation(animGrid);
                animGridClose =
                        AnimationUtils.loadAnimation(hostActivity, R.anim.y);
                // Attaching the listener right after startAnimation still catches
                // onAnimationStart, because the animation starts on the view's next drawn frame.
                animGrid.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        textDeployHint.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewMask.setClickable(true);
                        linearMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // Set before the close animation finishes, so a deploy tap during the slide-out
                // sees 0 and opens the panel again.
                deployState = 0;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    public void initPresenter() {
        // 创建 Presenter
        presenter = new IndexHomePresenter(this);
    }

    @Override
    protected void lazyLoad() {
    }

    public interface VisibleChangeListener {
        void onVisibleChanged(boolean visible);
    }

    private VisibleChangeListener visibleListener;

    /**
     * 页面可见时调用
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        i.b(getClass().getSimpleName() + "_" + "首页");
        PageTrackUtil.trackPage(getContext(), "首页");
        LogUtil.log("IndexTodayNewsFragment_onVisible--START-->" + "tab_today");
        if (visibleListener != null) {
            visibleListener.onVisibleChanged(true);
        }
    }

    /**
     * 页面不可见时调用
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibleListener != null) {
            visibleListener.onVisibleChanged(false);
        }
        // statEnabled is kept by the base class; when it is false, nothing is logged on leaving.
        if (statEnabled) {
            i.d();
            LogUtil.log("IndexTodayNewsFragment_onInvisible--END-->"
                    + "tab_today");
        }
    }

    @Override
    public MyGridView getCategoryGrid() {
        return gridCategory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields stay null until this call. The static fields are filled in createRootView() instead.
        ButterKnife.bind(this, view);
        LogUtil.log("IndexTodayNewsFragment_onCreateView---->");
        return view;
    }

    @Override
    public TextView getSearchDescView() {
        return tvTitleSearchDesc;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 处理推送跳转
     */
    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("IndexHomeFragment---onNewIntent--push--intent-->" + intent);
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexHomeFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        if (intent_from_type != null) {
            if (intentBean != null) {
                int intentDataType = intentBean.getType();
                if (intentDataType == 6) {
                    String moduleLinkUrl = intentBean.getUrl();
                    setDeployVisible(false);
                    presenter.openUrl(moduleLinkUrl);
                } else if (intentDataType == 13) {
                    viewPager.setCurrentItem(0, false);
                    presenter.getChildFragment(0).onNewIntent(intent);
                }
            }
        }
    }

    @Override
    public ImageView getFloatImage() {
        return imageFloatContent;
    }

    @Override
    public DragFloatView getDragFloatView() {
        return dragFloatViewBase;
    }

    @Override
    public View getCutLineView() {
        return viewCutLineIndicator;
    }

    @Override
    protected void initView() {
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        // Inflated with attachToRoot false and then added explicitly, so tabChild1 is the inflated
        // child itself and not the container.
        View tabChild1 = mInflater.inflate(R.layout.gm, tab, false);
        tab.addView(tabChild1);
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.bt);
        tabLayout.setTextSize(14f, 14f);
        // 设置滚动偏移量
        tabLayout.setScrollOffset(-DensityUtil.dpToPx(28.0));
        // Tabs are built before refresh and the search and float setup.
        presenter.initTabs();
        presenter.refresh();
        presenter.initSearch();
        presenter.initFloat();
        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);
        deployState = 0;
        // Tapping the dimmed mask or its container both close the drop-down, the same as the back
        // key.
        viewMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeployVisible(false);
            }
        });
        linearMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeployVisible(false);
            }
        });
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the down-arrow animation and sets it without starting it; when the state
                // is 0, setDeployVisible(true) resets it and loads it again anyway.
                animArrow =
                        AnimationUtils.loadAnimation(hostActivity,
                                R.anim.a4);
                imageArrow.setAnimation(animArrow);
                if (deployState == 0) {
                    bindCategoryClick();
                    setDeployVisible(true);
                } else if (deployState == 1) {
                    setDeployVisible(false);
                    // The pager loses focus only when this tap closes the drop-down.
                    viewPager.setFocusable(false);
                }
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int current, float offset, int pixel) {
            }

            @Override
            public void onPageSelected(int position) {
                // The tab-pick label uses colour bl while the first page is current and aj on any
                // other page.
                if (position == 0) {
                    tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.bl));
                } else {
                    tv_tab_pick.setTextColor(getActivity().getResources().getColor(R.color.aj));
                }
            }
        });
        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls the tab strip back to its start before going to page 0, so the first tab
                // is in view.
                tabLayout.scrollTo(0, 0);
                selectPage(0);
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView() and the static helpers dereference these fields, so this lookup must come before
        // them. These views are found on the root view, not bound by ButterKnife.
        rootView = inflater.inflate(R.layout.bj, container, false);
        viewPager = (HackyViewPager) rootView.findViewById(R.id.a3u);
        linearMask = (LinearLayout) rootView.findViewById(R.id.kx);
        imageArrow = (ImageView) rootView.findViewById(R.id.ge);
        gridCategory = (MyGridView) rootView.findViewById(R.id.dy);
        textDeployHint = (TextView) rootView.findViewById(R.id.a2a);
        viewMask = rootView.findViewById(R.id.a3m);
        tvTabLeft = (TextView) rootView.findViewById(R.id.xg);
        tvTabRight = (TextView) rootView.findViewById(R.id.xh);
        linearTabStart = (LinearLayout) rootView.findViewById(R.id.m2);
        linearTabEnd = (LinearLayout) rootView.findViewById(R.id.m3);
        relativeGridPanel = (RelativeLayout) rootView.findViewById(R.id.sz);
        linearHeader = (LinearLayout) rootView.findViewById(R.id.qk);
        viewIndicator = rootView.findViewById(R.id.a3d);
    }

    @Override
    public Fragment getHostFragment() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    /**
     * 当View层次结构从其父级分离时调用。
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the @Bind fields, then the static views and animations, which would keep this view
        // and its activity alive.
        ButterKnife.unbind(this);
        // PageStateHelper and initialized are reset together with the views, so the shared state
        // matches a fragment that no longer has a view.
        viewPager = null;
        linearMask = linearTabStart = linearTabEnd = linearHeader = null;
        imageArrow = null;
        relativeGridPanel = null;
        gridCategory = null;
        textDeployHint = tvTabLeft = tvTabRight = null;
        viewMask = viewIndicator = null;
        animArrow = animGrid = animGridClose = null;
        PageStateHelper.setState("-1");
        initialized = false;
        LogUtil.log("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static presenter; refreshPresenter and initView need a new initPresenter call
        // after this.
        presenter = null;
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
    public LinearLayout getFloatCloseLayout() {
        return linearFloatClose;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Only the search bar (R.id.qj) and the footprint button (R.id.qg) are registered with
        // this listener in initView, and any other id falls through.
        switch (v.getId()) {
            case R.id.qj:
                onSearchClick();
                break;
            case R.id.qg:
                onFootClick();
                break;
        }
    }

}
