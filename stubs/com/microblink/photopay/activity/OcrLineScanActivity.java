/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.activity;

import android.app.Activity;

/** The SDK's scan screen; the stand-in has no camera, so the screen shows nothing and scans nothing. */
public class OcrLineScanActivity extends Activity {
}
