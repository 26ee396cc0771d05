/*
 * Sets a view's alpha straight to alphaEnd, with no animation.
 */
package com.taltevio.smartbanking.helpers;

import android.view.View;

@Deprecated
public class AnimationHelper {

    @Deprecated
    public static void alpha(final View view, float alphaStart, float alphaEnd) {
        view.setAlpha(alphaEnd);
    }
}
