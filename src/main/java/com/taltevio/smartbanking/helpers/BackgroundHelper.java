/*
 * Applies a drawable as a view's background through View.setBackground, an API added in Jelly Bean
 * (API 16).
 */
package com.taltevio.smartbanking.helpers;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class BackgroundHelper {

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void setBackground(Drawable background, View view) {
        view.setBackground(background);
    }
}
