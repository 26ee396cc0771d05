/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.hardware.orientation;

public enum Orientation {
    ORIENTATION_PORTRAIT, ORIENTATION_LANDSCAPE_RIGHT, ORIENTATION_LANDSCAPE_LEFT, ORIENTATION_PORTRAIT_UPSIDE
}
