/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.fragment.overlay.components.feedback;

import android.view.View;

import com.microblink.photopay.metadata.MetadataCallbacks;
import com.microblink.photopay.view.recognition.RecognizerRunnerView;

/** Shows what the recognizer sees while scanning; the stand-in sees nothing, so it shows nothing. */
public class RecognitionFeedbackHandler {

    public static final RecognitionFeedbackHandler EMPTY = new RecognitionFeedbackHandler();

    public View createView(RecognizerRunnerView recognizerRunnerView, MetadataCallbacks metadataCallbacks) {
        return null;
    }

    public void onOrientationChange(int orientation) {
    }

    public void clear() {
    }
}
