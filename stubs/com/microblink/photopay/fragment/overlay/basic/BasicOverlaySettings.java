/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.fragment.overlay.basic;

import com.microblink.photopay.entities.recognizers.RecognizerBundle;
import com.microblink.photopay.fragment.overlay.components.feedback.RecognitionFeedbackHandler;
import com.microblink.photopay.fragment.overlay.components.settings.ControlsLayoutConfig;
import com.microblink.photopay.fragment.overlay.components.statusmsg.PhotopayStatusMessageTranslator;
import com.microblink.photopay.view.viewfinder.quadview.QuadViewPreset;

public final class BasicOverlaySettings {

    public final RecognizerBundle recognizerBundle;
    public final QuadViewPreset quadViewPreset;
    public final RecognitionFeedbackHandler recognitionFeedbackHandler;
    public final ControlsLayoutConfig controlsLayoutConfig;
    public final PhotopayStatusMessageTranslator statusMessageTranslator;

    private BasicOverlaySettings(Builder builder) {
        recognizerBundle = builder.recognizerBundle;
        quadViewPreset = builder.quadViewPreset;
        recognitionFeedbackHandler = builder.recognitionFeedbackHandler;
        controlsLayoutConfig = builder.controlsLayoutConfig;
        statusMessageTranslator = builder.statusMessageTranslator;
    }

    public static final class Builder {

        private final RecognizerBundle recognizerBundle;
        private QuadViewPreset quadViewPreset;
        private RecognitionFeedbackHandler recognitionFeedbackHandler = RecognitionFeedbackHandler.EMPTY;
        private ControlsLayoutConfig controlsLayoutConfig = ControlsLayoutConfig.createDefault();
        private PhotopayStatusMessageTranslator statusMessageTranslator;

        public Builder(RecognizerBundle recognizerBundle) {
            this.recognizerBundle = recognizerBundle;
        }

        public Builder setQuadViewPreset(QuadViewPreset quadViewPreset) {
            this.quadViewPreset = quadViewPreset;
            return this;
        }

        public Builder setRecognitionFeedbackHandler(RecognitionFeedbackHandler handler) {
            this.recognitionFeedbackHandler = handler;
            return this;
        }

        public Builder setControlsLayoutConfig(ControlsLayoutConfig config) {
            this.controlsLayoutConfig = config;
            return this;
        }

        public Builder setStatusMessageTranslator(PhotopayStatusMessageTranslator translator) {
            this.statusMessageTranslator = translator;
            return this;
        }

        public BasicOverlaySettings build() {
            return new BasicOverlaySettings(this);
        }
    }
}
