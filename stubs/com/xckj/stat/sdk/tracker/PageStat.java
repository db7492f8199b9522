/*
 * Plain stand-in for the page-statistics SDK's page tracker: calls are logged (see b.i).
 */
package com.xckj.stat.sdk.tracker;

import android.util.Log;

import com.xckj.stat.sdk.b.i;

public class PageStat {

    public static void onPageStart(String page) {
        Log.i(i.TAG, "pageStart " + page);
    }

    public static void onPageEnd() {
        Log.i(i.TAG, "pageEnd");
    }
}
