/*
 * Plain stand-in for the page-statistics SDK's agent: calls are logged (see b.i).
 */
package com.xckj.stat.sdk.agent;

import android.util.Log;

import com.xckj.stat.sdk.b.i;

public class StatAgent {

    public static void onPageShow() {
        Log.i(i.TAG, "pageShow");
    }

    public static void onPageEnd(String page) {
        Log.i(i.TAG, "pageEnd " + page);
    }
}
