/*
 * Drives the tab at index 1 of IndexActivity, which holds IndexNineNewFragment. It checks loading
 * of categories and goods priced at most 9.9, that the load happens once, pull-to-refresh tied to
 * the app bar, release of a destroyed page, the error layout, push intents, statistics and the
 * back key. open builds the activity, shows tab 1 and keeps the fragment and its root view in
 * fields; pager and the other lookups search under that root. showPage clicks a tab and idles the
 * main looper for one simulated second.
 */
package com.sydenex.shoppingguide.page.index.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.AppTestBase;
import com.sydenex.shoppingguide.aapush.bean.IntentDataBean;
import com.sydenex.shoppingguide.model.NormGoodsBean;
import com.sydenex.shoppingguide.page.goods.GoodsAdapter;
import com.sydenex.shoppingguide.page.index.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.ref.WeakReference;
import java.time.Duration;

import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IndexNineNewFragmentTest extends AppTestBase {

    private ActivityController<IndexActivity> controller;
    private IndexActivity activity;
    private IndexNineNewFragment page;
    private View root;

    private void showPage(int index) {
        ((ViewGroup) activity.findViewById(R.id.index_tabs)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void open() {
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
        showPage(1);
        // Takes fragment number 1 in the manager's list and casts it; this relies on that order
        // matching the tab order.
        page = (IndexNineNewFragment) activity.getSupportFragmentManager().getFragments().get(1);
        root = page.getView();
    }

    private ViewPager pager() {
        return root.findViewById(R.id.a3u);
    }

    @Test
    public void loadsCategoriesAndGoodsAtMostNinePointNineOnce() throws Exception {
        open();
        // recycler_goods is checked for null first because it is only found under root once
        // loading has produced it.
        waitFor(() -> pager().getAdapter() != null && root.findViewById(R.id.recycler_goods) != null
                && ((RecyclerView) root.findViewById(R.id.recycler_goods)).getAdapter().getItemCount() > 0);
        RecyclerView navigation = root.findViewById(R.id.st);
        assertEquals(3, navigation.getAdapter().getItemCount());
        // Clicking navigation item 2 moves the pager to page 2 at once; the tab row under bt has 3
        // entries, one per category.
        navigation.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, pager().getCurrentItem());
        assertEquals(3, ((ViewGroup) ((ViewGroup) root.findViewById(R.id.bt)).getChildAt(0)).getChildCount());
        GoodsAdapter goods = (GoodsAdapter) ((RecyclerView) root.findViewById(R.id.recycler_goods)).getAdapter();
        assertEquals(1, goods.getItemCount());
        // Every loaded item must cost 9.9 or less; in this data there is 1 item.
        for (NormGoodsBean bean : goods.getGoods()) {
            assertTrue(bean.getPrice() <= 9.9);
        }
        Object adapter = pager().getAdapter();
        // The server is stopped before leaving and returning. A reload would then fail and show
        // ly, so the same adapter and a hidden ly show that the data was not loaded again.
        server.stop();
        showPage(0);
        showPage(1);
        assertSame(adapter, pager().getAdapter());
        assertFalse(root.findViewById(R.id.ly).isShown());
    }

    @Test
    public void pullToRefreshFollowsTheAppBarAndReloads() throws Exception {
        open();
        waitFor(() -> pager().getAdapter() != null);
        android.support.design.widget.AppBarLayout appBar = root.findViewById(R.id.y);
        View swipe = root.findViewById(R.id.vb);
        // Collapsing the app bar without animation must disable swipe, and expanding it must
        // enable it again. Each change is followed by an idle so the change can reach swipe.
        appBar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(swipe.isEnabled());
        appBar.setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(swipe.isEnabled());
        Object adapter = pager().getAdapter();
        // The spinner is set running and onRefresh is called directly. Once the page stops the
        // spinner, a different adapter object shows that the pager was rebuilt.
        page.getSwipeToLoadLayout().setRefreshing(true);
        page.onRefresh();
        waitFor(() -> !page.getSwipeToLoadLayout().isRefreshing());
        assertTrue(adapter != pager().getAdapter());
    }

    @Test
    public void aDestroyedPageIsNotKeptAlive() throws Exception {
        open();
        waitFor(() -> root.findViewById(R.id.recycler_goods) != null
                && ((RecyclerView) root.findViewById(R.id.recycler_goods)).getAdapter().getItemCount() > 0);
        // Only a weak reference to the root is kept. Every strong field is cleared after destroy
        // so that nothing in the test holds the view.
        WeakReference<View> view = new WeakReference<>(root);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        controller = null;
        activity = null;
        page = null;
        root = null;
        // System.gc is only a request, so it is tried up to 20 times with 10 ms pauses, about 200
        // ms at most, before the reference must be cleared.
        for (int i = 0; i < 20 && view.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(view.get());
    }

    @Test
    public void errorLayoutShowsAndItsButtonLoadsOnceTheServerIsBack() throws Exception {
        server.stop();
        open();
        waitFor(() -> root.findViewById(R.id.ly).isShown());
        // While loading fails, no adapter is set on the pager.
        assertNull(pager().getAdapter());
        // Restarting on the same port keeps the address the page already uses, so clicking ah can
        // load.
        server = StandInServer.start(server.port());
        root.findViewById(R.id.ah).performClick();
        waitFor(() -> pager().getAdapter() != null && !root.findViewById(R.id.ly).isShown());
    }

    @Test
    public void pushIntentWithItsExtrasOpensTheUrl() {
        open();
        // A push intent without an intentBean starts nothing. With a bean, its URL is opened at
        // once, without idling.
        controller.newIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl("http://127.0.0.1/nine");
        controller.newIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean));
        assertEquals("http://127.0.0.1/nine", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backLeavesTheLauncherAndShowingAndHidingReachThePageStatistics() {
        open();
        showPage(2);
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StatSdk")) {
            log.append(item.msg).append(';');
        }
        // Moving to tab 2 must log the 9.9 page's pageStart and later a pageEnd.
        assertTrue(log.toString(), log.toString().matches(".*pageStart IndexNineNewFragment_九块九;.*pageEnd;.*"));
        showPage(1);
        // Back on tab 1 finishes the activity directly.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
