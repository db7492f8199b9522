/*
 * Loads the category list from the server and builds the nine-nine page from it: one goods page
 * per category, limited by a maximum price, with matching tabs and a horizontal navigation strip.
 * requestData drives the panels: it shows the loading layout on a first load, shows the error
 * panel when the request fails, and stops the refresh spinner after every answer. The view is the
 * only state held, and each successful answer replaces the pager adapter, the tab set and the
 * strip adapter.
 */
package com.sydenex.shoppingguide.page.index.nine.presenter;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydenex.shoppingguide.model.CategoryBean;
import com.sydenex.shoppingguide.network.ApiClient;
import com.sydenex.shoppingguide.page.goods.GoodsListFragment;
import com.sydenex.shoppingguide.page.goods.GoodsPagerAdapter;
import com.sydenex.shoppingguide.page.index.nine.IndexNineNewView;
import com.sydenex.shoppingguide.util.common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 9块9页面 Presenter：每个分类一页，只列出价格不超过 9.9 的商品
 */
public class IndexNineNewPresenter {

    /**
     * Sent as max_price in each category's goods query, so every page lists only goods priced at
     * most this.
     */
    private static final String NINE_PRICE = "9.9";
    private final IndexNineNewView view;

    public IndexNineNewPresenter(IndexNineNewView view) {
        this.view = view;
    }

    /**
     * 70002 is the first load, which shows the loading layout; 70001 a pull-to-refresh.
     */
    public void requestData(int type) {
        if (type == 70002) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        // Set again on every request, so the button always retries as a first load with the
        // loading layout shown.
        view.getErrorReloadButton().setOnClickListener(v -> requestData(70002));
        ApiClient.get("/categories", CategoryBean.LIST, (List<CategoryBean> categories, Exception error) -> {
            // The answer arrives in a callback, and a null pager ends it before any widget is
            // touched.
            if (view.getViewPager() == null) {
                return;
            }
            // On failure the error panel shows and the pages already built are kept; on success
            // the panel is hidden.
            view.getErrorReloadLayout().setVisibility(error == null ? View.GONE : View.VISIBLE);
            if (error == null) {
                showCategories(categories);
            }
            // Both indicators are cleared on success and failure alike, whichever one this request
            // started.
            view.getLoadingLayout().setVisibility(View.GONE);
            view.getSwipeToLoadLayout().setRefreshing(false);
        });
    }

    public void refresh() {
        requestData(70001);
    }

    public void handlePushUrl(String url) {
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * A new pager adapter re-attaches the goods pages, so each of them loads anew.
     */
    private void showCategories(List<CategoryBean> categories) {
        final List<String> titles = new ArrayList<>();
        List<GoodsListFragment> pages = new ArrayList<>();
        for (CategoryBean category : categories) {
            titles.add(category.getName());
            // For a category with id 12, its page asks for /goods?cid=12&max_price=9.9.
            pages.add(GoodsListFragment.newInstance("/goods?cid=" + category.getId() + "&max_price=" + NINE_PRICE));
        }
        view.getViewPager().setAdapter(new GoodsPagerAdapter(view.getChildManager(), titles, pages));
        // The tab layout rebuilds its tabs from the titles of the adapter just set.
        view.getTabLayout().setViewPager(view.getViewPager());
        RecyclerView navigation = view.getNavigationRecycler();
        navigation.setLayoutManager(new LinearLayoutManager(view.getHostActivity(), LinearLayoutManager.HORIZONTAL, false));
        navigation.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                item.setGravity(Gravity.CENTER);
                // Each strip item is 72 dp wide, for example 216 px at density 3.0, and as tall as
                // the strip.
                item.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dpToPx(72), ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(titles.get(position));
                // The position is read when the item is tapped, not when it is bound, so a
                // recycled holder moves the pager to the item it now shows.
                holder.itemView.setOnClickListener(v -> view.getViewPager().setCurrentItem(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                // titles belongs to this call, so the strip always has the same entries as the
                // pager built alongside it.
                return titles.size();
            }
        });
    }
}
