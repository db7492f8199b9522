/*
 * Holds one process-wide page-state string in a static field that setState overwrites.
 */
package com.sydenex.shoppingguide.core.state;

/**
 * Description： 页面状态
 */
public class PageStateHelper {

    private static String state = "";

    public static void setState(String newState) {
        state = newState;
    }
}
