/*
 * Drives the favourites page through a CollectView. loadData() attaches the adapter and click
 * listeners once; loadData(int) checks the stored login and either shows the not-logged-in layout
 * or fetches the user's favourites, which showGoods renders. Manage mode shows the select and
 * delete bars and makes rows checkable; the two checkboxes edit the adapter's selected id set, and
 * delete posts those ids and then reloads.
 */
package com.sydenex.shoppingguide.page.favorite.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dataoke.shoppingguide.app812164.R;
import com.google.gson.JsonObject;
import com.sydenex.shoppingguide.model.NormGoodsBean;
import com.sydenex.shoppingguide.network.ApiClient;
import com.sydenex.shoppingguide.page.favorite.CollectView;
import com.sydenex.shoppingguide.page.goods.GoodsAdapter;
import com.sydenex.shoppingguide.page.personal.login.UserLoginActivity;
import com.sydenex.shoppingguide.util.helper.LoginUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 我的收藏 Presenter：列表、管理（全选 / 选失效 / 删除）与登录状态
 */
public class CollectPresenterImpl implements CollectPresenter {

    private final CollectView view;
    private final GoodsAdapter adapter = new GoodsAdapter();
    /**
     * True while the manage bars are shown; each tap on the manage layout flips it.
     */
    private boolean managing;

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        final Activity activity = view.getHostActivity();
        view.getRecyclerGoodsList().setLayoutManager(new LinearLayoutManager(activity));
        view.getRecyclerGoodsList().setAdapter(adapter);
        view.getLinearCollectManage().setOnClickListener(v -> setManaging(!managing));
        // isChecked is read inside the click, after the box has flipped, so its new state decides
        // whether to select or unselect.
        view.getCheckboxCollectAll().setOnClickListener(v -> select(false, view.getCheckboxCollectAll().isChecked()));
        view.getCheckboxCollectInvalid().setOnClickListener(v -> select(true, view.getCheckboxCollectInvalid().isChecked()));
        view.getLinearCollectDelete().setOnClickListener(v -> deleteSelected());
        // 70002 so that the loading layout shows again during the retry.
        view.getBtnErrorReload().setOnClickListener(v -> loadData(70002));
        view.getLinearNotLogin().findViewById(R.id.am).setOnClickListener(
                v -> activity.startActivity(new Intent(activity, UserLoginActivity.class)));
    }

    @Override
    public void loadData(int type) {
        String user = LoginUtil.getUser(view.getHostActivity());
        view.getLinearNotLogin().setVisibility(user == null ? View.VISIBLE : View.GONE);
        if (user == null) {
            // An empty list clears the adapter and sets both counts to 0, so no earlier user's
            // favourites stay visible.
            showGoods(new ArrayList<NormGoodsBean>(), null);
            return;
        }
        if (type == 70002) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        // showGoods has the (data, error) shape of ApiClient.Callback, so the method reference
        // serves as the callback.
        ApiClient.get("/favorites?user=" + ApiClient.encode(user), NormGoodsBean.LIST, this::showGoods);
    }

    /**
     * Ends the loading and the swipe's refreshing, then shows the favourites and their counts, or
     * the error layout.
     */
    private void showGoods(List<NormGoodsBean> goods, Exception error) {
        if (view.getRecyclerGoodsList() == null) {
            return;
        }
        view.getLinearLoading().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
        view.getLinearErrorReload().setVisibility(error == null ? View.GONE : View.VISIBLE);
        // On error the previous list and counts stay; goods may be null here, since deleteSelected
        // passes null with its error.
        if (error != null) {
            return;
        }
        adapter.setGoods(goods);
        // Example: three goods with one invalid show 3 under all and 1 under invalid.
        int invalid = 0;
        for (NormGoodsBean bean : goods) {
            invalid += bean.isInvalid() ? 1 : 0;
        }
        view.getTvCollectAllNum().setText(String.valueOf(goods.size()));
        view.getTvCollectInvalidNum().setText(String.valueOf(invalid));
        // Unchecked because setGoods has just emptied the selected set.
        view.getCheckboxCollectAll().setChecked(false);
        view.getCheckboxCollectInvalid().setChecked(false);
    }

    private void setManaging(boolean manage) {
        managing = manage;
        view.getTvCollectManage().setText(manage ? R.string.collect_done : R.string.collect_manage);
        int bar = manage ? View.VISIBLE : View.GONE;
        view.getLinearAllBase().setVisibility(bar);
        view.getLinearInvalidBase().setVisibility(bar);
        view.getLinearCollectDelete().setVisibility(bar);
        // Both entering and leaving manage mode drop the selection, so ids chosen earlier do not
        // carry into a later delete.
        adapter.getSelected().clear();
        view.getCheckboxCollectAll().setChecked(false);
        view.getCheckboxCollectInvalid().setChecked(false);
        // Done last, so the rows rebind with the cleared selection and the new checkbox visibility
        // together.
        adapter.setCheckable(manage);
    }

    /**
     * Selects or unselects every favourite, or only the invalid ones.
     */
    private void select(boolean invalidOnly, boolean checked) {
        for (NormGoodsBean goods : adapter.getGoods()) {
            // With invalidOnly false every item is affected; with true only invalid ones, so
            // unchecking the invalid box keeps valid items selected.
            if (!invalidOnly || goods.isInvalid()) {
                if (checked) {
                    adapter.getSelected().add(goods.getId());
                } else {
                    adapter.getSelected().remove(goods.getId());
                }
            }
        }
        // The set was edited directly, so every row is rebound to make its checkbox match.
        adapter.notifyDataSetChanged();
    }

    private void deleteSelected() {
        if (adapter.getSelected().isEmpty()) {
            return;
        }
        // Ids are joined with commas and encoded as one value: ids 5 and 9 give ids=5%2C9, in the
        // HashSet's own order.
        ApiClient.post("/favorites/delete?user=" + ApiClient.encode(LoginUtil.getUser(view.getHostActivity()))
                        + "&ids=" + ApiClient.encode(TextUtils.join(",", adapter.getSelected())), JsonObject.class,
                (JsonObject result, Exception error) -> {
                    if (error == null) {
                        // 70001 refreshes the list and counts without showing the loading layout.
                        loadData(70001);
                    } else {
                        showGoods(null, error);
                    }
                });
    }
}
