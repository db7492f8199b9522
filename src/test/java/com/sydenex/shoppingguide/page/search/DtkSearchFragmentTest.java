/*
 * Drives SearchActivity: the tag groups di, dg and dh, the history area mx, suggestions in rh
 * inside kt, searching by button, keyboard and tag, clearing, the back button and page statistics.
 * open builds the activity and waits until di and dg each hold 3 tags. tags reads the text of a
 * group's children in order, one TextView per tag, as TagFlowLayout.setTags adds them. opened
 * reads the "keyword" extra of the next launched activity, or gives null if nothing was launched.
 */
package com.sydenex.shoppingguide.page.search;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.AppTestBase;
import com.sydenex.shoppingguide.model.NormGoodsBean;
import com.sydenex.shoppingguide.page.goods.*;
import com.sydenex.shoppingguide.page.index.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class DtkSearchFragmentTest extends AppTestBase {
    private ActivityController<SearchActivity> c;
    private SearchActivity a;

    private void open() throws Exception {
        c = Robolectric.buildActivity(SearchActivity.class).setup();
        a = c.get();
        waitFor(() -> tags(R.id.di).size() == 3 && tags(R.id.dg).size() == 3);
    }

    /**
     * The return type is taken from the assignment, so callers get a ViewGroup, ListView or
     * EditText without a cast.
     */
    private <T extends View> T v(int id) {
        return a.findViewById(id);
    }

    private List<String> tags(int id) {
        ViewGroup g = v(id);
        List<String> t = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) t.add(((TextView) g.getChildAt(i)).getText().toString());
        return t;
    }

    private void type(String s) {
        ((TextView) v(R.id.cr)).setText(s);
    }

    private String opened() {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getStringExtra("keyword");
    }

    @Test
    public void loadsHotCategoriesAndHistoryOnce() throws Exception {
        open();
        assertEquals(asList("连衣裙", "纸巾", "数据线"), tags(R.id.di));
        assertEquals(asList("服饰", "日用", "数码"), tags(R.id.dg));
        assertEquals(GONE, v(R.id.mx).getVisibility());
        pointAt(1); // closed: a second load would empty the tags
        // A pause and resume follow, and the looper is then idled 30 times, 10 ms apart, so
        // replies to any second load have time to arrive; both groups must still hold 3 tags.
        c.pause().resume();
        for (int i = 0; i < 30; i++, Thread.sleep(10)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, tags(R.id.di).size());
        assertEquals(3, tags(R.id.dg).size());
    }

    @Test
    public void searchStoresHistoryAndOpensMatchingGoods() throws Exception {
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        home.findViewById(R.id.qj).performClick();
        assertEquals(SearchActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        open();
        // Text made only of spaces starts no search.
        type("  ");
        v(R.id.pk).performClick();
        assertNull(opened());
        type("纸巾");
        v(R.id.pk).performClick();
        assertEquals("纸巾", opened());
        type("数据线");
        ((TextView) v(R.id.cr)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = shadowOf(a).getNextStartedActivity();
        assertEquals("数据线", results.getStringExtra("keyword"));
        // History puts the newest first: after "纸巾" then "数据线" it reads [数据线, 纸巾].
        assertEquals(asList("数据线", "纸巾"), tags(R.id.dh));
        ((ViewGroup) v(R.id.di)).getChildAt(1).performClick();
        assertEquals("纸巾", opened());
        type("手机");
        waitFor(() -> v(R.id.kt).getVisibility() == VISIBLE);
        ((ListView) v(R.id.rh)).performItemClick(null, 0, 0);
        // Choosing suggestion 0 for "手机" searches "硅胶手机壳", which is added in front: [硅胶手机壳, 纸巾,
        // 数据线].
        assertEquals("硅胶手机壳", opened());
        assertEquals(asList("硅胶手机壳", "纸巾", "数据线"), tags(R.id.dh));

        // Starts the goods list with the saved "数据线" intent. It must show 2 goods, each with the
        // keyword in its title.
        RecyclerView r = Robolectric.buildActivity(GoodsListActivity.class, results).setup().get()
                .findViewById(R.id.recycler_goods);
        waitFor(() -> r.getAdapter().getItemCount() > 0);
        List<NormGoodsBean> goods = ((GoodsAdapter) r.getAdapter()).getGoods();
        assertEquals(2, goods.size());
        for (NormGoodsBean g : goods) assertTrue(g.getTitle().contains("数据线"));
    }

    @Test
    public void suggestionsFollowTextAndClearEmptiesHistory() throws Exception {
        open();
        type("纸巾");
        waitFor(() -> v(R.id.kt).getVisibility() == VISIBLE);
        ListView l = v(R.id.rh);
        assertEquals(asList("原木抽纸纸巾6包", "婴儿湿纸巾80抽"), asList(l.getItemAtPosition(0), l.getItemAtPosition(1)));
        assertEquals(2, l.getCount());
        EditText edit = v(R.id.cr);
        // An ACTION_UP at x = width - 1 touches the field's right edge. The test expects this to
        // empty the text and hide kt.
        edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, edit.getWidth() - 1, 1, 0));
        assertEquals("", edit.getText().toString());
        assertEquals(GONE, v(R.id.kt).getVisibility());
        ((ViewGroup) v(R.id.di)).getChildAt(0).performClick();
        assertEquals(VISIBLE, v(R.id.mx).getVisibility());
        // Clicking lh hides mx. A new activity from open still shows no history, so the clearing
        // has been stored.
        v(R.id.lh).performClick();
        assertEquals(GONE, v(R.id.mx).getVisibility());
        open();
        assertEquals(GONE, v(R.id.mx).getVisibility());
        assertTrue(tags(R.id.dh).isEmpty());
    }

    @Test
    public void backHidesKeyboardAndFinishes() throws Exception {
        open();
        InputMethodManager imm = a.getSystemService(InputMethodManager.class);
        imm.showSoftInput(v(R.id.cr), 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Clicking nq must both hide the soft keyboard and finish the activity.
        v(R.id.nq).performClick();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertTrue(a.isFinishing());
    }

    @Test
    public void showAndPauseReachPageStatistics() throws Exception {
        open();
        assertEquals(asList("pageShow"), stats());
        c.pause();
        // The lists are compared in full, so no other StatSdk line may be logged between setup and
        // pause. StatAgent.onPageEnd writes "pageEnd DtkSearchFragment".
        assertEquals(asList("pageShow", "pageEnd DtkSearchFragment"), stats());
    }

    private static List<String> stats() {
        List<String> m = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("StatSdk")) m.add(i.msg);
        return m;
    }
}
