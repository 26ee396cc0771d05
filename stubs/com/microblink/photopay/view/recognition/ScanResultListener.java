/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.view.recognition;

import com.microblink.photopay.recognition.RecognitionSuccessType;

public interface ScanResultListener {

    void onScanningDone(RecognitionSuccessType recognitionSuccessType);

    void onUnrecoverableError(Throwable throwable);
}
