/*
 * Checks that tapping each of the launcher's three tabs selects the matching pager page and shows
 * that page's view, and that view xw reads 我的收藏. The base class starts a server for each test and
 * points the app at it.
 */
package com.sydenex.shoppingguide.page.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app812164.R;
import com.sydenex.shoppingguide.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest extends AppTestBase {

    @Test
    public void startsAndSwitchesThroughTheThreePages() throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.index_pager);
        ViewGroup tabs = activity.findViewById(R.id.index_tabs);
        // Views expected on screen for each page, in tab order.
        int[] pageViews = {R.id.qj, R.id.b7, R.id.xw};
        for (int i = 0; i < 3; i++) {
            tabs.getChildAt(i).performClick();
            // Idling the main looper runs the posted work of the click before the pager and views
            // are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(activity.findViewById(pageViews[i]).isShown());
        }
        assertEquals("我的收藏", ((TextView) activity.findViewById(R.id.xw)).getText().toString());
    }
}
