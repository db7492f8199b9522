/*
 * Gives the search presenter the page's widgets: the keyword field and search icon, the hot,
 * category and history tag sections with their flow layouts, the clear-history button and the
 * suggestion panel. It also returns the host and the current keyword and runs a search.
 */
package com.sydenex.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydenex.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Description： 搜索页视图接口
 */
public interface ISearchView {

    Activity getHostActivity();

    Intent getHostIntent();

    CleanableEditText getEdtSearchKeyword();

    LinearLayout getLinearSearchTvBac();

    TextView getTvSearchKeyword();

    LinearLayout getLinearRightIconSearch();

    LinearLayout getLinearHotList();

    LinearLayout getLinearCategoryList();

    LinearLayout getLinearHistoryList();

    TagFlowLayout getFlowlayoutSearchHot();

    TagFlowLayout getFlowlayoutSearchCategory();

    TagFlowLayout getFlowlayoutSearchHistory();

    LinearLayout getLinearClearHistory();

    /**
     * Panel around the suggestion list; the presenter hides it on each edit and when a search
     * starts.
     */
    RelativeLayout getLayoutSearchWordRelative();

    ListView getListRelativeSearchWord();

    void searchKeyword(String keyword);

    String getKeyword();
}
