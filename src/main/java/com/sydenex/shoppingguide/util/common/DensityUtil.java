/*
 * Converts dp to pixels with the system display density and rounds; 10 dp at density 2.75 gives 28
 * px.
 */
package com.sydenex.shoppingguide.util.common;

import android.content.res.Resources;

/**
 * Description： 尺寸换算
 */
public class DensityUtil {

    public static int dpToPx(double dp) {
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
