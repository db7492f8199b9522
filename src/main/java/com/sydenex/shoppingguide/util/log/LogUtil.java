/*
 * Writes debug, info and error messages to the Android log under one fixed tag, so they can be
 * filtered together.
 */
package com.sydenex.shoppingguide.util.log;

import android.util.Log;

/**
 * Description： 日志工具
 */
public class LogUtil {

    private static final String TAG = "ShoppingGuide";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
