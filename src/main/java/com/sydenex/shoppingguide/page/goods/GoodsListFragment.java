/*
 * Loads goods for the path given to newInstance and lists them through a GoodsAdapter, with one
 * message line for a failure or an empty answer. createRootView finds the widgets, then initView
 * wires the list and starts the first load; tapping the message and onNewIntent reload the same
 * way. The pick path is parsed as a HomePickGoods object, any other path as a plain goods list.
 */
package com.sydenex.shoppingguide.page.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.model.NormGoodsBean;
import com.sydenex.shoppingguide.network.ApiClient;
import com.sydenex.shoppingguide.page.index.home.bean.HomePickGoods;
import com.sydenex.shoppingguide.ui.fragment.base.BaseChildFragment;

import java.util.List;

/**
 * Description： 商品列表页
 * Shows the goods that the server answers for its path: a category, a keyword or a price cap
 * ("/goods?cid=1&max_price=9.9"), or the home pick list ("/pick") with its saving above it.
 */
public class GoodsListFragment extends BaseChildFragment {

    public static final String PICK_PATH = "/pick";
    private final GoodsAdapter adapter = new GoodsAdapter();
    private RecyclerView recyclerGoods;
    private TextView tvSaving;
    private TextView tvMessage;

    /**
     * The path goes into arguments, which the fragment manager keeps when it recreates the
     * fragment.
     */
    public static GoodsListFragment newInstance(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.goods_list, container, false);
        recyclerGoods = (RecyclerView) rootView.findViewById(R.id.recycler_goods);
        tvSaving = (TextView) rootView.findViewById(R.id.tv_goods_saving);
        tvMessage = (TextView) rootView.findViewById(R.id.tv_goods_message);
    }

    @Override
    protected void initView() {
        recyclerGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerGoods.setAdapter(adapter);
        tvMessage.setOnClickListener(v -> loadGoods());
        loadGoods();
    }

    /**
     * 推送跳转到本页时重新加载
     */
    @Override
    public void onNewIntent(Intent intent) {
        loadGoods();
    }

    private void loadGoods() {
        String path = getArguments().getString("path");
        final boolean pick = PICK_PATH.equals(path);
        // Hidden at the start of each load so an old message does not linger over new results.
        tvMessage.setVisibility(View.GONE);
        ApiClient.get(path, pick ? HomePickGoods.class : NormGoodsBean.LIST,
                (Object data, Exception error) -> {
                    // The answer can arrive after the view is destroyed; without this check the
                    // widget calls would work on a detached layout.
                    if (getView() == null) {
                        return;
                    }
                    if (error != null) {
                        showMessage(R.string.goods_load_failed);
                        return;
                    }
                    List<NormGoodsBean> goods;
                    if (pick) {
                        HomePickGoods pickGoods = (HomePickGoods) data;
                        tvSaving.setText(getString(R.string.goods_saving, pickGoods.getSaving()));
                        tvSaving.setVisibility(View.VISIBLE);
                        goods = pickGoods.getList();
                    } else {
                        // The type passed to get on this branch was NormGoodsBean.LIST, so the
                        // unchecked cast holds.
                        goods = (List<NormGoodsBean>) data;
                    }
                    adapter.setGoods(goods);
                    // 0 means no message; an empty answer shows goods_empty over the now empty
                    // list.
                    showMessage(goods.isEmpty() ? R.string.goods_empty : 0);
                });
    }

    private void showMessage(int message) {
        // Text is set only for a real resource id, since 0 names no string.
        if (message != 0) {
            tvMessage.setText(message);
        }
        tvMessage.setVisibility(message != 0 ? View.VISIBLE : View.GONE);
    }
}
