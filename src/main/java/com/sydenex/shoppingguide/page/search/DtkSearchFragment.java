/*
 * A search screen fragment that inflates its layout, has ButterKnife bind 19 view fields, and
 * exposes them through ISearchView getters to a SearchPresenterImpl built with this fragment.
 * initView wires the back button, marks the view prepared and calls lazyLoad, which runs the
 * presenter's initData and initView once when the fragment is both visible and prepared.
 * searchKeyword copies a keyword into the input and the label and passes it to presenter.search as
 * a Goods_Search_Hot_New. Page statistics are reported when the page becomes visible and when it
 * pauses. onDestroyView unbinds, so every view field and getter returns null after that.
 */
package com.sydenex.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.sydenex.shoppingguide.page.search.presenter.SearchPresenter;
import com.sydenex.shoppingguide.page.search.presenter.SearchPresenterImpl;
import com.sydenex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sydenex.shoppingguide.ui.widget.CleanableEditText;
import com.sydenex.shoppingguide.util.keyboard.KeyboardUtil;
import com.xckj.stat.sdk.agent.StatAgent;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DtkSearchFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.b_2,
        com.bigkoo.convenientbanner.listener.a_2, ISearchView {
    /**
     * Holds the simple class name, "DtkSearchFragment", and is used as the page name passed to
     * StatAgent.onPageEnd.
     */
    private static String logTag = DtkSearchFragment.class.getSimpleName();
    /**
     * Set only in initPresenter. onResume, lazyLoad and searchKeyword use it without a null check,
     * so it must exist before any of them runs.
     */
    private SearchPresenter presenter;

    /**
     * 搜索输入框
     */
    @Bind(R.id.cr)
    CleanableEditText edtSearchKeyword;
    /**
     * 左侧返回
     */
    @Bind(R.id.nq)
    LinearLayout linear_left_back;
    /**
     * 搜索输入框背景
     */
    @Bind(R.id.ps)
    LinearLayout linearSearchEditBac;
    /**
     * 搜索关键字背景
     */
    @Bind(R.id.pt)
    LinearLayout linearSearchTvBac;
    /**
     * 热门搜索主布局
     */
    @Bind(R.id.n6)
    LinearLayout linearHotList;
    /**
     * 搜索关键字
     */
    @Bind(R.id.a1j)
    TextView tvSearchKeyword;
    /**
     * 右侧图标背景布局
     */
    @Bind(R.id.pk)
    LinearLayout linearRightIconSearch;
    /**
     * 搜索关键字联想词布局
     */
    @Bind(R.id.kt)
    RelativeLayout layout_search_word_relative;
    /**
     * 搜索关键字联想列表
     */
    @Bind(R.id.rh)
    ListView list_relative_search_word;
    /**
     * 搜索历史滚动布局
     */
    @Bind(R.id.uh)
    ScrollView searchHistoryScrollview;
    /**
     * 热门搜索头部
     */
    @Bind(R.id.a1i)
    TextView tvSearchHot;
    /**
     * 热门搜索内容
     */
    @Bind(R.id.di)
    TagFlowLayout flowlayoutSearchHot;
    /**
     * 分类搜索布局
     */
    @Bind(R.id.lg)
    LinearLayout linearCategoryList;
    /**
     * 分类搜索头部
     */
    @Bind(R.id.a1g)
    TextView tvSearchCategory;
    /**
     * 分类搜索内容
     */
    @Bind(R.id.dg)
    TagFlowLayout flowlayoutSearchCategory;
    /**
     * 搜索历史布局
     */
    @Bind(R.id.mx)
    LinearLayout linearHistoryList;
    /**
     * 历史搜索头部
     */
    @Bind(R.id.a1h)
    TextView tvSearchHistory;
    /**
     * 历史搜索内容
     */
    @Bind(R.id.dh)
    TagFlowLayout flowlayoutSearchHistory;
    /**
     * 清空搜索历史
     */
    @Bind(R.id.lh)
    LinearLayout linearClearHistory;

    /**
     * Never reset in this class, so the presenter's init calls run at most once per fragment
     * instance, even if the view is recreated.
     */
    private boolean dataLoaded = false;

    public static DtkSearchFragment newInstance(String categoryTag) {
        Bundle args = new Bundle();
        // Stored under the key "category_tag"; anything reading the arguments must use that exact
        // key.
        args.putString("category_tag", categoryTag);
        DtkSearchFragment fgt = new DtkSearchFragment();
        fgt.setArguments(args);
        return fgt;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.release();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // statEnabled is inherited; when it is false, no page-show event is sent.
        if (statEnabled) {
            StatAgent.onPageShow();
        }
    }

    @Override
    protected void lazyLoad() {
        // 仅在可见且视图已准备好时加载一次
        if (isVisible && isPrepared && !dataLoaded) {
            // Either a visibility change or initView can be the call that finds all three
            // conditions true, so the data loads at whichever moment comes last.
            presenter.initData();
            presenter.initView();
            dataLoaded = true;
        }
    }

    @Override
    protected void initView() {
        // The back button hides the soft keyboard if the input is still bound, then finishes the
        // host activity.
        linear_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Views are nulled by ButterKnife.unbind in onDestroyView(), so a click arriving after that
                // must not touch the edit text.
                if (null != edtSearchKeyword) {
                    KeyboardUtil.hideKeyboard(edtSearchKeyword, 0);
                }
                activity.finish();
            }
        });
        // Set only after the click listener is attached, so lazyLoad cannot start the presenter
        // before the back button works.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenterImpl(this);
    }

    public String getKeyword() {
        // Returns "" when the view is unbound. Otherwise it trims the input, so "  shoes " becomes
        // "shoes", and whitespace-only input becomes "".
        return null != edtSearchKeyword ? ("" + edtSearchKeyword.getText().toString()).trim() : "";
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Intent getHostIntent() {
        // Reads the inherited activity field, so it needs the fragment to be attached to an
        // activity.
        return activity.getIntent();
    }

    @Override
    public CleanableEditText getEdtSearchKeyword() {
        // This and the getters below hand the bound views to the presenter. Each returns null
        // before onCreateView binds or after onDestroyView unbinds.
        return edtSearchKeyword;
    }

    @Override
    public LinearLayout getLinearSearchTvBac() {
        return linearSearchTvBac;
    }

    @Override
    public TextView getTvSearchKeyword() {
        return tvSearchKeyword;
    }

    @Override
    public LinearLayout getLinearRightIconSearch() {
        return linearRightIconSearch;
    }

    @Override
    public LinearLayout getLinearHotList() {
        return linearHotList;
    }

    @Override
    public void a(int position) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The fields stay null until this bind, so nothing may read them inside super.onCreateView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public LinearLayout getLinearCategoryList() {
        return linearCategoryList;
    }

    @Override
    public LinearLayout getLinearHistoryList() {
        return linearHistoryList;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchHot() {
        return flowlayoutSearchHot;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchCategory() {
        return flowlayoutSearchCategory;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchHistory() {
        return flowlayoutSearchHistory;
    }

    @Override
    public LinearLayout getLinearClearHistory() {
        return linearClearHistory;
    }

    @Override
    public RelativeLayout getLayoutSearchWordRelative() {
        return layout_search_word_relative;
    }

    @Override
    public ListView getListRelativeSearchWord() {
        return list_relative_search_word;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with StatAgent.onPageShow in onVisible; only this end event carries the page
        // name, and it is sent even when statEnabled is false.
        StatAgent.onPageEnd(logTag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inflateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, so the container only supplies layout parameters and
        // the view is not attached to it here.
        rootView = inflater.inflate(R.layout.bs, container, false);
    }

    /**
     * 搜索关键字
     */
    public void searchKeyword(String keyword) {
        // Only null and empty strings are rejected. A keyword of " " has length 1 and still goes
        // on to the search.
        if (null != keyword && !keyword.equals("") && keyword.length() > 0) {
            Goods_Search_Hot_New hotSearch = new Goods_Search_Hot_New();
            // The search item uses the raw keyword as both its name and its description, with act
            // set to 1.
            hotSearch.setAct(1);
            hotSearch.setName(keyword);
            hotSearch.setDescribe(keyword);
            // Dereferences the bound views without a check, so this must run while the view
            // exists.
            edtSearchKeyword.setText(keyword);
            tvSearchKeyword.setText(keyword);
            // Moves the cursor to the end, for example to index 5 for "shoes", so further typing
            // appends to the keyword.
            edtSearchKeyword.setSelection(keyword.length());
            presenter.search(hotSearch);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super, which nulls every view field; later callbacks must check for null,
        // as the back-button listener does.
        ButterKnife.unbind(this);
    }

    @Override
    public void f_() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
