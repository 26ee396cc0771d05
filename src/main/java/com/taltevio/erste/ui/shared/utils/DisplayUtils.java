/*
 * Converts dp and sp values to pixels using the display metrics of the given Context.
 */
package com.taltevio.erste.ui.shared.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DisplayUtils {

    public static final double HALF_PIXEL = 0.5;

    private DisplayUtils() {
        throw new AssertionError("Utility class should not be instantiated.");
    }

    public static int dpToPx(Context context, int dp) {
        final float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 1.5 gives 15.5, which becomes 15, and at density 2.625 gives 26.75, which
        // becomes 26.
        return (int)(dp * density + HALF_PIXEL);
    }

    public static float spToPx(Context context, int sp) {
        final float density = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font scale; the result stays a float, so the added 0.5
        // is kept in the value instead of being used for rounding.
        return (float) (sp * density + HALF_PIXEL);
    }

    public static float floatToSp(Context context,Float sp) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float displayMetrics = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp.floatValue(), metrics);
        return displayMetrics;

    }

}
