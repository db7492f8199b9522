/*
 * Records one page view by passing the context, the event name page_track and the page name to
 * i.a.
 */
package com.sydenex.shoppingguide.util;

import android.content.Context;

import com.xckj.stat.sdk.b.i;

/**
 * Description： 页面统计：每次页面展示记为一次 page_track 事件
 */
public class PageTrackUtil {

    public static void trackPage(Context context, String pageName) {
        i.a(context, "page_track", pageName);
    }
}
