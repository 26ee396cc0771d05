/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.fragment.overlay.fieldbyfield;

import android.content.Intent;

import com.microblink.photopay.entities.parsers.config.fieldbyfield.FieldByFieldBundle;
import com.microblink.photopay.fragment.overlay.components.feedback.RecognitionFeedbackHandler;
import com.microblink.photopay.image.CurrentImageListener;
import com.microblink.photopay.image.DebugImageListener;
import com.microblink.photopay.image.SuccessfulImageListener;
import com.microblink.photopay.view.recognition.RecognizerRunnerView;

public final class FieldByFieldOverlaySettings {

    /** Camera options applied to the camera view; the stand-in's camera has none to set. */
    public static final class CameraSettings {

        public void apply(RecognizerRunnerView view) {
        }
    }

    public final FieldByFieldBundle fieldByFieldBundle;
    public Intent exitIntent;
    public DebugImageListener debugImageListener;
    public SuccessfulImageListener successfulImageListener;
    public CurrentImageListener currentImageListener;
    public RecognitionFeedbackHandler feedbackConfig;
    public boolean wrapAround;
    public int overlayType;
    public CameraSettings cameraSettings = new CameraSettings();

    public FieldByFieldOverlaySettings(FieldByFieldBundle fieldByFieldBundle) {
        this.fieldByFieldBundle = fieldByFieldBundle;
    }
}
