/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.locale;

import android.content.res.Resources;

public final class LanguageUtils {

    private LanguageUtils() {
    }

    /** The stand-in keeps the app's own locale configuration, so nothing is changed. */
    public static void setLanguageConfiguration(Resources resources) {
    }
}
