/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.fragment.overlay.components.feedback;

public final class RecognitionFeedbackHandlerFactory {

    private RecognitionFeedbackHandlerFactory() {
    }

    public static RecognitionFeedbackHandler create(RecognitionFeedbackHandler feedbackConfig) {
        return feedbackConfig != null ? feedbackConfig : RecognitionFeedbackHandler.EMPTY;
    }
}
