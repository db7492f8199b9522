/*
 * Drives the favourites tab of IndexActivity under Robolectric. It checks how the tab behaves
 * before and after login, during a refresh, in manage mode when items are deleted, and when the
 * server cannot be reached. showPage keeps the controller and activity in c and a, so later
 * lookups, clicks and lifecycle calls all act on that one instance. v searches only the
 * IndexCollectFragment's view. waitList waits until the list, the wj count text and the wn text
 * agree. login fills in and submits a separate UserLoginActivity, and the tests then check what
 * the index page does next.
 */
package com.sydenex.shoppingguide.page.index.favorite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.AppTestBase;
import com.sydenex.shoppingguide.page.index.IndexActivity;
import com.sydenex.shoppingguide.page.personal.login.UserLoginActivity;
import com.sydenex.shoppingguide.util.helper.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class IndexCollectFragmentTest extends AppTestBase {

    private IndexActivity a;
    private ActivityController<IndexActivity> c;

    /**
     * Builds and fully sets up a fresh login screen, types the name and clicks the button. The
     * screen is returned so callers can check whether it finished: it does for "alice" and does
     * not for an empty name.
     */
    private static UserLoginActivity login(String name) {
        UserLoginActivity l = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) l.findViewById(R.id.edt_login_name)).setText(name);
        l.findViewById(R.id.btn_login).performClick();
        return l;
    }

    private void showPage() throws Exception {
        c = Robolectric.buildActivity(IndexActivity.class).setup();
        a = c.get();
        // Index 2 is the favourites entry among index_tabs' children; tab(0) is used in the tests
        // to switch away from it.
        tab(2);
    }

    private void tab(int i) throws Exception {
        ((ViewGroup) a.findViewById(R.id.index_tabs)).getChildAt(i).performClick();
        // The condition holds at once, so any wait here comes from waitFor itself and not from the
        // page's state.
        waitFor(() -> true);
    }

    /** Looks inside the favourites page only: the other pages reuse some ids. */
    private View v(int id) {
        // findFirst().get() throws if no IndexCollectFragment has been added yet, so the
        // favourites tab must have been selected before v is called.
        return a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IndexCollectFragment).findFirst().get().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns from Robolectric's record, so each call
     * sees the next launch and null means nothing further was started.
     */
    private String nextStarted() {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    private void waitList(int n, String invalid) throws Exception {
        // For example, waitList(3, "1") waits for 3 adapter items, wj reading "3" and wn reading
        // "1"; "" + n turns the count into the expected text.
        waitFor(() -> ((RecyclerView) v(R.id.ve)).getAdapter().getItemCount() == n
                && text(R.id.wj).equals("" + n) && text(R.id.wn).equals(invalid));
    }

    @Test
    public void notLoggedInOpensLoginOnceAndShowsLoginLayout() throws Exception {
        showPage();
        assertEquals("我的收藏", text(R.id.xw));
        assertTrue(ShadowLog.getLogsForTag("StatSdk").stream().anyMatch(l -> l.msg.equals("event page_track 我的收藏")));
        // Without a login, showing the tab starts the login screen.
        assertEquals(UserLoginActivity.class.getName(), nextStarted());
        tab(0);
        tab(2);
        // Leaving and re-entering the tab starts nothing more, so the login screen is opened only
        // once per activity.
        assertNull(nextStarted());
        assertTrue(v(R.id.o1).isShown());
        v(R.id.am).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStarted());
        // A pause and resume without a login leaves o1 in view.
        c.pause().resume();
        assertTrue(v(R.id.o1).isShown());
        // The login happens while the index activity is paused, so the resume that follows is what
        // has to load the list and hide o1.
        c.pause();
        login("alice");
        c.resume();
        waitList(3, "1");
        assertFalse(v(R.id.o1).isShown());
        assertNull(nextStarted());
        v(R.id.lj).performClick();
        assertTrue(v(R.id.l9).isShown() && v(R.id.n_).isShown());
    }

    @Test
    public void loggedInShowingAndPullToRefreshLoadFavourites() throws Exception {
        assertTrue(login("alice").isFinishing());
        showPage();
        assertNull(nextStarted());
        waitList(3, "1");
        assertFalse(v(R.id.o1).isShown());
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) v(R.id.vb);
        // Sets the spinner running and then calls the support library's private mListener
        // directly, which copies a pull gesture. The test then waits for the page to stop the
        // spinner.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        waitList(3, "1");
    }

    @Test
    public void manageDeletesInvalidThenAll() throws Exception {
        login("alice");
        showPage();
        waitList(3, "1");
        v(R.id.lj).performClick();
        assertEquals("完成", text(R.id.wp));
        assertTrue(v(R.id.l9).isShown() && v(R.id.n_).isShown() && v(R.id.li).isShown());
        // Clicking ax and then li removes one item: the count goes from 3 to 2 and the wn text
        // goes from "1" to "0".
        v(R.id.ax).performClick();
        v(R.id.li).performClick();
        waitList(2, "0");
        // Reads the favourites straight from the server over HTTP, so the deletion of item "3" is
        // checked at the server and not only in the list.
        String url = "http://127.0.0.1:" + server.port() + "/favorites?user=alice";
        assertFalse(new String(new URL(url).openStream().readAllBytes(), "UTF-8").contains("\"id\":\"3\""));
        v(R.id.aw).performClick();
        v(R.id.li).performClick();
        waitList(0, "0");
        // Clicking lj a second time leaves manage mode, and wp goes back to "管理".
        v(R.id.lj).performClick();
        assertEquals("管理", text(R.id.wp));
        assertFalse(v(R.id.l9).isShown() || v(R.id.n_).isShown() || v(R.id.li).isShown());
    }

    @Test
    public void signInRefusesEmptyName() {
        UserLoginActivity l = login("");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertFalse(l.isFinishing());
        assertFalse(LoginUtil.isLogin(l));
    }

    @Test
    public void serverDownShowsErrorAndReloadRecovers() throws Exception {
        login("alice");
        // Port 0 makes the system pick a free port. Closing the socket at once leaves a port where
        // connections are refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        pointAt(closed.getLocalPort());
        showPage();
        waitFor(() -> v(R.id.ly).isShown());
        // The live server's port is restored before ah is clicked, so the reload succeeds and ly
        // is hidden again.
        pointAt(server.port());
        v(R.id.ah).performClick();
        waitList(3, "1");
        assertFalse(v(R.id.ly).isShown());
    }
}
