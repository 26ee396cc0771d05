/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.view.viewfinder.quadview;

public enum QuadViewPreset {
    DEFAULT_CORNERS_FROM_ALTALIN_ACTIVITY, DEFAULT_FROM_OCR_LINE_SCAN_ACTIVITY, DEFAULT_FROM_OCR_LINE_SCAN_ACTIVITY_WITH_INFO
}
