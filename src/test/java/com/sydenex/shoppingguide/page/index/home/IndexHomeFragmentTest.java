/*
 * Drives the home tab of IndexActivity: the category tabs and pages, the panel that clicking qs
 * opens, the search and footprint entries, push intents, a draggable entry, the error layout and
 * page statistics. open builds the activity and waits until the pager holds the expected number of
 * pages. That number is 4 when the server answers and 1 when it is down. click, back and push each
 * end with idle, which runs the main looper for one simulated second so posted work settles before
 * assertions. started reads launches from Robolectric's record, and each call takes the next one.
 */
package com.sydenex.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.AppTestBase;
import com.sydenex.shoppingguide.aapush.bean.IntentDataBean;
import com.sydenex.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.sydenex.shoppingguide.page.index.IndexActivity;
import com.sydenex.shoppingguide.page.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IndexHomeFragmentTest extends AppTestBase {

    private ActivityController<IndexActivity> controller;
    private IndexActivity activity;
    private ViewPager pager;

    /**
     * pages is the adapter count to wait for: 4 with the server up, 1 with it stopped.
     */
    private void open(int pages) throws Exception {
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
        pager = activity.findViewById(R.id.a3u);
        waitFor(() -> pager.getAdapter().getCount() == pages);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * idleFor moves the main looper's clock forward one second and runs every task that falls due
     * in that time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Both ACTION_DOWN and ACTION_UP are sent, because an activity acts on the back key when the
     * key comes back up.
     */
    private void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A negative dataType sends the intent without an intentBean. Otherwise an IntentDataBean with
     * that type and a fixed URL is attached. In the test, type 6 opens the URL, type 7 and the
     * missing bean start nothing, and type 13 with the server stopped returns the pager to page 0.
     */
    private void push(String type, int dataType) {
        Intent intent = new Intent().putExtra("INTENT_FROM_TYPE", type);
        IntentDataBean bean = new IntentDataBean();
        bean.setType(dataType);
        bean.setUrl("http://127.0.0.1/push");
        controller.newIntent(dataType < 0 ? intent : intent.putExtra("intentBean", bean));
        idle();
    }

    @Test
    public void showsCategoriesAsTabsPagesAndGridItems() throws Exception {
        open(4);
        // The row of tabs is the first child of bt; it holds "精选" at position 0 and "数码" at
        // position 3.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(R.id.bt)).getChildAt(0);
        assertEquals("精选", ((TextView) tabs.getChildAt(0)).getText());
        assertEquals("数码", ((TextView) tabs.getChildAt(3)).getText());
        // The tab click changes the pager at once, with no idle, and moves the selected state from
        // tab 0 to tab 3.
        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected() && !tabs.getChildAt(0).isSelected());
        click(R.id.qs);
        GridView grid = (GridView) view(R.id.dy);
        // The grid shows the same 4 categories as the tabs, so position 2 reads "日用".
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("日用", grid.getAdapter().getItem(2));
    }

    @Test
    public void deployOpensAndClosesTheCategoryPanel() throws Exception {
        open(4);
        click(R.id.qs);
        assertTrue(view(R.id.kx).isShown() && view(R.id.a2a).isShown() && view(R.id.dy).isShown());
        // qs toggles kx. The later steps close it through a3m and through back instead.
        click(R.id.qs);
        assertFalse(view(R.id.kx).isShown());
        click(R.id.qs);
        click(R.id.a3m);
        assertFalse(view(R.id.kx).isShown());
        click(R.id.qs);
        // The first back only closes the open panel, so the activity must not finish; the second
        // back finishes it.
        back();
        assertFalse(view(R.id.kx).isShown());
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridItemAndPickTabSelectPagesAndColourThePickTab() throws Exception {
        open(4);
        TextView pick = (TextView) view(R.id.a24);
        click(R.id.qs);
        ((GridView) view(R.id.dy)).performItemClick(null, 2, 2);
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertFalse(view(R.id.kx).isShown());
        assertEquals(activity.getResources().getColor(R.color.aj), pick.getCurrentTextColor());
        click(R.id.qc);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(activity.getResources().getColor(R.color.bl), pick.getCurrentTextColor());
    }

    @Test
    public void searchAndFootprintBarsOpenTheirScreens() throws Exception {
        open(4);
        click(R.id.qj);
        assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());
        click(R.id.qg);
        assertEquals(BrowseGoodsActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void pushIntentsOpenTheirUrlOrReloadThePickPage() throws Exception {
        open(4);
        push("push", 6);
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/push", view.getDataString());
        // Page 2 is chosen first so the jump to page 0 caused by type 13 can be seen.
        pager.setCurrentItem(2);
        push("push", 7);
        push("push", -1);
        assertNull(started());
        assertEquals(2, pager.getCurrentItem());
        // With the server stopped, the reload that type 13 starts fails, and the test waits for
        // tv_goods_message in the first page.
        server.stop();
        push("push", 13);
        assertEquals(0, pager.getCurrentItem());
        View reload = pager.getChildAt(0).findViewById(R.id.tv_goods_message);
        waitFor(() -> reload.isShown());
    }

    @Test
    public void floatEntryAndSearchHintComeFromTheServer() throws Exception {
        open(4);
        waitFor(() -> view(R.id.c_).isShown());
        View drag = view(R.id.c_);
        // A drag from y=10 to y=110 moves the entry by 110 - 10 = 100 pixels, checked within 0.1.
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 110, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 110, 0));
        assertEquals(100f, drag.getTranslationY(), 0.1f);
        assertEquals("连衣裙", ((TextView) view(R.id.a1j)).getText().toString());
        // The URL that ei opens and the a1j hint text are both values the server returns.
        click(R.id.ei);
        assertEquals("http://127.0.0.1/activity", started().getDataString());
        click(R.id.m4);
        assertFalse(view(R.id.c_).isShown());
    }

    @Test
    public void errorLayoutShowsWhileTheServerIsDownAndReloadLoadsThePages() throws Exception {
        server.stop();
        // With the server stopped, open waits for a single page.
        open(1);
        waitFor(() -> view(R.id.ly).isShown());
        // Restarting on the same port lets the app reach the server again at the address it
        // already uses.
        server = StandInServer.start(server.port());
        ((ViewGroup) activity.findViewById(R.id.index_tabs)).getChildAt(0).performClick();
        waitFor(() -> pager.getAdapter().getCount() == 4 && !view(R.id.ly).isShown());
        server.stop();
        click(R.id.ah);
        waitFor(() -> view(R.id.ly).isShown());
        server = StandInServer.start(server.port());
        click(R.id.ah);
        waitFor(() -> !view(R.id.ly).isShown());
    }

    @Test
    public void showingAndHidingThePageReachThePageStatistics() throws Exception {
        open(4);
        ((ViewGroup) activity.findViewById(R.id.index_tabs)).getChildAt(1).performClick();
        idle();
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StatSdk")) {
            log.append(item.msg).append(';');
        }
        // The joined log is also the failure message. The pattern requires the home page's
        // pageStart, then a later pageEnd followed directly by a pageStart for the IndexNine page.
        assertTrue(log.toString(), log.toString().matches(".*pageStart IndexHomeFragment_首页;.*pageEnd;pageStart IndexNine.*"));
    }
}
