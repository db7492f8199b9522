/*
 * Plain stand-in for the page-statistics SDK (an outside service, not rebuilt): each call is
 * written to the log under the tag "StatSdk".
 */
package com.xckj.stat.sdk.b;

import android.content.Context;
import android.util.Log;

public class i {

    public static final String TAG = "StatSdk";

    public static void a(Context context, String eventId, String label) {
        Log.i(TAG, "event " + eventId + " " + label);
    }

    public static void b(String page) {
        Log.i(TAG, "pageStart " + page);
    }

    public static void d() {
        Log.i(TAG, "pageEnd");
    }
}
