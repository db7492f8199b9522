/*
 * Builds the home pager and its tabs, fills them with server categories, and wires search, the
 * floating entry and the category grid through IndexHomeHost. initTabs must run before refresh,
 * since it creates the adapter and the pick page that categories are appended after. titles and
 * fragments are shared with GoodsPagerAdapter by reference, so both grow together.
 */
package com.sydenex.shoppingguide.page.index.home.presenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app812164.R;
import com.google.gson.JsonObject;
import com.sydenex.shoppingguide.model.CategoryBean;
import com.sydenex.shoppingguide.network.ApiClient;
import com.sydenex.shoppingguide.page.goods.GoodsListFragment;
import com.sydenex.shoppingguide.page.goods.GoodsPagerAdapter;
import com.sydenex.shoppingguide.page.index.home.IndexHomeHost;
import com.sydenex.shoppingguide.page.search.SearchActivity;
import com.sydenex.shoppingguide.ui.fragment.base.BaseChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 首页 Presenter
 * Page 0 is the pick page; pages 1..n are the server's categories, each a goods-list page.
 */
public class IndexHomePresenter {

    private final IndexHomeHost host;
    private final List<String> titles = new ArrayList<>();
    private final List<BaseChildFragment> fragments = new ArrayList<>();
    private GoodsPagerAdapter adapter;

    public IndexHomePresenter(IndexHomeHost host) {
        this.host = host;
    }

    public void initTabs() {
        // Resets to the single pick page, so the next successful refresh adds the categories
        // again.
        titles.clear();
        fragments.clear();
        titles.add(host.getHostActivity().getString(R.string.pick));
        fragments.add(GoodsListFragment.newInstance(GoodsListFragment.PICK_PATH));
        adapter = new GoodsPagerAdapter(host.getHostFragment().getChildFragmentManager(), titles, fragments);
        host.getViewPager().setAdapter(adapter);
        host.getTabLayout().setViewPager(host.getViewPager());
        host.getErrorReloadLayout().findViewById(R.id.ah).setOnClickListener(v -> refresh());
    }

    /**
     * Loads the categories; their pages are added once, after the first load that succeeds.
     */
    public void refresh() {
        ApiClient.get("/categories", CategoryBean.LIST, (List<CategoryBean> categories, Exception error) -> {
            host.getErrorReloadLayout().setVisibility(error == null ? View.GONE : View.VISIBLE);
            // A size of 1 means only the pick page exists, so a later successful refresh adds no
            // duplicate tabs. Example: three categories give four pages, pick first and then the
            // three in server order.
            if (error == null && fragments.size() == 1) {
                for (CategoryBean category : categories) {
                    titles.add(category.getName());
                    // Category id 7 gives the path /goods?cid=7.
                    fragments.add(GoodsListFragment.newInstance("/goods?cid=" + category.getId()));
                }
                adapter.notifyDataSetChanged();
                // The tab strip is told about the new pages separately from the pager adapter.
                host.getTabLayout().notifyDataSetChanged();
            }
        });
    }

    /**
     * The grid lists the page titles in page order, so a grid position is a page index.
     */
    public void initCategoryGrid() {
        // The grid gets a copy of titles, so it lists only the pages present when this runs;
        // categories loaded later appear only after another call.
        host.getCategoryGrid().setAdapter(new ArrayAdapter<>(host.getHostActivity(),
                android.R.layout.simple_list_item_1, new ArrayList<>(titles)));
    }

    public void initSearch() {
        ApiClient.get("/hot", ApiClient.STRING_LIST, (List<String> words, Exception error) -> {
            // Only the first hot word is shown; an empty list or a failure keeps the current text.
            if (error == null && !words.isEmpty()) {
                host.getSearchDescView().setText(words.get(0));
            }
        });
    }

    public void initFloat() {
        host.getFloatCloseLayout().setOnClickListener(v -> host.getDragFloatView().setVisibility(View.GONE));
        ApiClient.get("/float", JsonObject.class, (JsonObject entry, Exception error) -> {
            // The float is shown only when an entry arrived; its image then opens the entry's url.
            host.getDragFloatView().setVisibility(entry == null ? View.GONE : View.VISIBLE);
            host.getFloatImage().setOnClickListener(v -> openUrl(entry.get("url").getAsString()));
        });
    }

    public void toSearch() {
        host.getHostActivity().startActivity(new Intent(host.getHostActivity(), SearchActivity.class));
    }

    public void openUrl(String url) {
        // ACTION_VIEW lets the system choose an app for the url, such as a browser for an http
        // link.
        host.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public BaseChildFragment getChildFragment(int position) {
        // Indexes match the pager, with 0 the pick page.
        return fragments.get(position);
    }
}
