/*
 * Runs the app under Robolectric against a local test server on port 8090, taps each tab of the
 * launcher activity in turn and prints every non-empty text shown on screen for that page. It
 * asserts nothing; the printed lines record what each page displays.
 */
package com.sydenex.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydenex.shoppingguide.page.index.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

/**
 * The README's start command: the launcher against the stand-in server on the default port,
 * each page shown in turn and the texts on screen printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(8090);
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(com.dataoke.shoppingguide.app812164.R.id.index_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            // Fifty rounds of idling the main looper and sleeping 20 ms give server answers about
            // a second to arrive and be shown before the screen is read.
            for (int n = 0; n < 50; n++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            StringBuilder shown = new StringBuilder();
            collect(activity.getWindow().getDecorView(), shown);
            System.out.println("page " + i + ":" + shown);
        }
        server.stop();
    }

    private static void collect(View view, StringBuilder shown) {
        // A hidden view, or one with no visible area on screen, is skipped together with all its
        // children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
