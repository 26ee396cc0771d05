/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.util;

import android.content.Context;

public final class RecognizerCompatibility {

    private RecognizerCompatibility() {
    }

    /** The stand-in has no native recognizer, so camera scanning is never supported. */
    public static RecognizerCompatibilityStatus getRecognizerCompatibilityStatus(Context context) {
        return RecognizerCompatibilityStatus.RECOGNIZER_NOT_SUPPORTED;
    }
}
