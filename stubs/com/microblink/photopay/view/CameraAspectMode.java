/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.view;

public enum CameraAspectMode {
    ASPECT_FIT, ASPECT_FILL
}
