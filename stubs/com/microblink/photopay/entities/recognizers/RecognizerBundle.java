/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.entities.recognizers;

public class RecognizerBundle {

    private final Recognizer<?>[] recognizers;
    private boolean allowMultipleScanResultsOnSingleImage;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = recognizers;
    }

    public Recognizer<?>[] getRecognizers() {
        return recognizers;
    }

    public void setAllowMultipleScanResultsOnSingleImage(boolean allow) {
        allowMultipleScanResultsOnSingleImage = allow;
    }

    public boolean shouldAllowMultipleScanResultsOnSingleImage() {
        return allowMultipleScanResultsOnSingleImage;
    }
}
