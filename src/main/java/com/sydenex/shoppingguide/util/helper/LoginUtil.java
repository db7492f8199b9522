/*
 * Keeps the logged-in user name in a private preferences file: login writes it, getUser reads it
 * back, and the user counts as logged in whenever a name is stored.
 */
package com.sydenex.shoppingguide.util.helper;

import android.content.Context;

/**
 * Description： 登录状态：登录的用户名保存在 SharedPreferences 中
 */
public class LoginUtil {

    private static final String PREFS = "login";
    private static final String KEY_USER = "user";

    public static boolean isLogin(Context context) {
        return getUser(context) != null;
    }

    public static String getUser(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER, null);
    }

    public static void login(Context context, String user) {
        // apply writes to disk in the background, but getUser sees the new value at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_USER, user).apply();
    }
}
