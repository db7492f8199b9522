/*
 * Drives the search page: initData fills the hot-word, category and history tag sections, and
 * initView wires the keyword field, search icon, suggestion list and clear-history button to the
 * view's searchKeyword. initData has to run before the clear button is tapped or search is called,
 * because both use the history store it creates. Each edit requests suggestions, and a counter
 * numbers these requests so that only the answer to the latest one fills the list, unless release
 * or a newer edit has made it stale.
 */
package com.sydenex.shoppingguide.page.search.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;

import com.sydenex.shoppingguide.model.CategoryBean;
import com.sydenex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.sydenex.shoppingguide.model.db.SearchHistoryDb;
import com.sydenex.shoppingguide.network.ApiClient;
import com.sydenex.shoppingguide.page.goods.GoodsListActivity;
import com.sydenex.shoppingguide.page.search.ISearchView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 搜索页 Presenter：热门搜索、分类、搜索历史与联想词
 */
public class SearchPresenterImpl implements SearchPresenter {

    private final ISearchView view;
    /**
     * Created in initData and read by search, the clear button and showHistory.
     */
    private SearchHistoryDb historyDb;
    /**
     * Raised to drop the suggestion answers still in flight.
     */
    private int suggestRequest;

    public SearchPresenterImpl(ISearchView view) {
        this.view = view;
    }

    @Override
    public void initData() {
        historyDb = new SearchHistoryDb(view.getHostActivity());
        // A failed hot-word request passes an empty list, which hides the hot section.
        ApiClient.get("/hot", ApiClient.STRING_LIST, (List<String> words, Exception error) ->
                showTags(view.getLinearHotList(), view.getFlowlayoutSearchHot(), error == null ? words : new ArrayList<String>()));
        ApiClient.get("/categories", CategoryBean.LIST, (List<CategoryBean> categories, Exception error) -> {
            List<String> names = new ArrayList<>();
            // error sits in the loop condition, so after a failure categories is never read and
            // the category section is hidden.
            for (int i = 0; error == null && i < categories.size(); i++) {
                names.add(categories.get(i).getName());
            }
            showTags(view.getLinearCategoryList(), view.getFlowlayoutSearchCategory(), names);
        });
        // History comes from local storage straight away, without waiting for either request.
        showHistory();
    }

    @Override
    public void initView() {
        view.getEdtSearchKeyword().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change to the text, including one made by setText.
                suggest(view.getKeyword());
            }
        });
        view.getEdtSearchKeyword().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                view.searchKeyword(view.getKeyword());
            }
            // Only the search action is consumed; other editor actions keep their default
            // handling.
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
        view.getLinearRightIconSearch().setOnClickListener(v -> view.searchKeyword(view.getKeyword()));
        view.getListRelativeSearchWord().setOnItemClickListener(
                (parent, item, position, id) -> view.searchKeyword((String) parent.getItemAtPosition(position)));
        view.getLinearClearHistory().setOnClickListener(v -> {
            historyDb.clear();
            showHistory();
        });
    }

    /**
     * Stores the word first in the history and opens its results.
     */
    @Override
    public void search(Goods_Search_Hot_New item) {
        historyDb.add(item);
        showHistory();
        // The word is saved first so the refreshed history shows it; release then makes any
        // pending suggestion answer stale, so it cannot reopen the panel hidden next.
        release();
        view.getLayoutSearchWordRelative().setVisibility(View.GONE);
        GoodsListActivity.startSearch(view.getHostActivity(), item.getName());
    }

    @Override
    public void release() {
        // Any callback holding an older number sees a mismatch and is ignored.
        suggestRequest++;
    }

    private void suggest(String keyword) {
        // Taking a new number first makes every earlier answer stale, even when the keyword is
        // empty and no request is sent; typing a and then b sends requests 1 and 2, and if 1
        // answers last it is dropped.
        final int request = ++suggestRequest;
        // Stays hidden until the matching answer brings at least one word.
        view.getLayoutSearchWordRelative().setVisibility(View.GONE);
        if (keyword.isEmpty()) {
            return;
        }
        ApiClient.get("/suggest?keyword=" + ApiClient.encode(keyword), ApiClient.STRING_LIST, (List<String> words, Exception error) -> {
            // The null check drops an answer that arrives after the list widget is gone.
            if (request == suggestRequest && error == null && view.getListRelativeSearchWord() != null) {
                view.getListRelativeSearchWord().setAdapter(
                        new ArrayAdapter<>(view.getHostActivity(), android.R.layout.simple_list_item_1, words));
                view.getLayoutSearchWordRelative().setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void showHistory() {
        List<String> names = new ArrayList<>();
        for (Goods_Search_Hot_New word : historyDb.list()) {
            names.add(word.getName());
        }
        showTags(view.getLinearHistoryList(), view.getFlowlayoutSearchHistory(), names);
    }

    /**
     * Fills a section's tags, each searching its word when tapped; an empty section is hidden.
     */
    private void showTags(View section, TagFlowLayout flow, List<String> tags) {
        // A view without this section is left untouched, and its flow layout is not filled.
        if (section == null) {
            return;
        }
        section.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        flow.setTags(tags);
        flow.setOnTagClickListener((position, tag) -> view.searchKeyword(tag));
    }
}
