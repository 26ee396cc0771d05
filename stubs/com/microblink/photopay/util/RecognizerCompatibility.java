/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class RecognizerCompatibility {

    private RecognizerCompatibility() {
    }

    /** Scanning is supported on a device with a camera; the stand-in's recognizer reads still photos only. */
    public static RecognizerCompatibilityStatus getRecognizerCompatibilityStatus(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                ? RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED : RecognizerCompatibilityStatus.RECOGNIZER_NOT_SUPPORTED;
    }
}
