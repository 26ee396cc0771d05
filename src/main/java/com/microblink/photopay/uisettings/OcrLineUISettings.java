package com.microblink.photopay.uisettings;

import android.content.Intent;

import com.microblink.photopay.activity.OcrLineScanActivity;
import com.microblink.photopay.entities.recognizers.RecognizerBundle;
import com.microblink.photopay.fragment.overlay.basic.BasicOverlaySettings;
import com.microblink.photopay.fragment.overlay.components.feedback.OcrCharsFeedbackHandler;
import com.microblink.photopay.fragment.overlay.components.feedback.OcrDotsFeedbackHandler;
import com.microblink.photopay.fragment.overlay.components.feedback.RecognitionFeedbackHandler;
import com.microblink.photopay.fragment.overlay.components.settings.ControlsLayoutConfig;
import com.microblink.photopay.fragment.overlay.components.statusmsg.PhotopayStatusMessageTranslator;
import com.microblink.photopay.uisettings.options.OcrResultDisplayMode;
import com.microblink.photopay.view.viewfinder.quadview.QuadViewPreset;

/**
 * Helper class for starting {@link OcrLineScanActivity}.
 */
public class OcrLineUISettings extends AltalinUISettings {

    /**
     * Scoped by "OcrLineScanActivity", apart from the "AltalinOverlay" key of the parent class.
     */
    private static final String showInfoMessagesKey = createKey("OcrLineScanActivity", "showInfoMessages");

    /**
     * Creates a new instance of ocr line settings object with the given recognizer bundle.
     * @param recognizerBundle RecognizerBundle to use with this ocr line settings
     */
    public OcrLineUISettings(RecognizerBundle recognizerBundle) {
        super(recognizerBundle);
    }

    /**
     * Unlike the parent, the status area and info preset appear only when info messages are
     * enabled.
     */
    @Override
    protected BasicOverlaySettings.Builder createOverlaySettingsBuilder() {
        QuadViewPreset uiPreset = QuadViewPreset.DEFAULT_FROM_OCR_LINE_SCAN_ACTIVITY;

        // The preset and the layout config below test the same flag, so the info quad view and the
        // status area always switch together.
        if (getBoolean(showInfoMessagesKey)) {
            uiPreset = QuadViewPreset.DEFAULT_FROM_OCR_LINE_SCAN_ACTIVITY_WITH_INFO;
        }

        ControlsLayoutConfig config = ControlsLayoutConfig.createDefault();

        if (getBoolean(showInfoMessagesKey)) {
            config = ControlsLayoutConfig.createDefaultWithStatus();
        }

        // The feedback handler is chosen exactly as in AltalinUISettings: ANIMATED_DOTS gives
        // dots, STATIC_CHARS gives chars, and any other mode gets EMPTY, so nothing is drawn. Keep
        // both in step when adding a mode.
        return new BasicOverlaySettings.Builder(getRecognizerBundle())
                .setQuadViewPreset(uiPreset)
                .setRecognitionFeedbackHandler(
                        getOcrResultDisplayMode() ==
                                OcrResultDisplayMode.ANIMATED_DOTS ?
                                new OcrDotsFeedbackHandler() :
                                getOcrResultDisplayMode() ==
                                        OcrResultDisplayMode.STATIC_CHARS ?
                                        new OcrCharsFeedbackHandler() :
                                        RecognitionFeedbackHandler.EMPTY)
                .setControlsLayoutConfig(config)
                .setStatusMessageTranslator(new PhotopayStatusMessageTranslator());
    }

    /**
     * Internal method for obtaining the target activity.
     * @return OcrLineScanActivity.class
     */
    @Override
    public Class<?> getTargetActivity() {
        return OcrLineScanActivity.class;
    }

    /**
     * Determines whether the info messages will be displayed.
     * @param showInfoMessages True if info messages should be displayed, false otherwise.
     */
    public void setShowInfoMessages(boolean showInfoMessages) {
        // Read when the overlay builder is created, so set it before the scan activity is started.
        setSetting(showInfoMessagesKey, showInfoMessages);
    }

    /**
     * Constructor for creating OcrLineUISettings object from intent.
     * @param settingsIntent Intent from which to get the settings
     */
    public OcrLineUISettings(Intent settingsIntent) {
        // Rebuilds settings from an intent, the counterpart of saveToIntent used by
        // ActivityRunner.
        super(settingsIntent);
    }
}
