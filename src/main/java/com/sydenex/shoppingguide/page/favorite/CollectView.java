/*
 * View contract for the favourites page: the host Activity plus each widget that
 * CollectPresenterImpl wires, shows, hides or fills. The presenter fetches widgets through these
 * getters on every use rather than keeping them.
 */
package com.sydenex.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Description： 我的收藏视图接口
 */
public interface CollectView {

    /**
     * Serves as the Context for the login lookup, the list's LayoutManager and the intent that
     * opens login.
     */
    Activity getHostActivity();

    LinearLayout getLinearAllBase();

    TextView getTvCollectAllBracket1();

    TextView getTvCollectAllBracket2();

    TextView getTvCollectAllNum();

    LinearLayout getLinearErrorReload();

    TextView getTvCollectAllRemind();

    TextView getTvLoadingMessage();

    LinearLayout getLinearAllCbx();

    LinearLayout getLinearLoading();

    TextView getTvCollectInvalidBracket1();

    TextView getTvCollectInvalidBracket2();

    TextView getTvCollectInvalidNum();

    LinearLayout getLinearInvalidCbx();

    Button getBtnErrorReload();

    LinearLayout getLinearCollectManage();

    /**
     * The presenter clears its refreshing flag after every favourites answer, success or failure.
     */
    SwipeToLoadLayout getSwipeToLoadLayout();

    TextView getTvCollectManage();

    CheckBox getCheckboxCollectAll();

    TextView getTvCollectInvalidRemind();

    LinearLayout getLinearInvalidBase();

    RecyclerView getRecyclerGoodsList();

    LinearLayout getLinearCollectDelete();

    CheckBox getCheckboxCollectInvalid();

    LinearLayout getLinearNotLogin();
}
