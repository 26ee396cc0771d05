package com.microblink.photopay.uisettings;

import android.content.Intent;
import android.os.Parcelable;

import com.microblink.photopay.activity.PhotopayActivity;
import com.microblink.photopay.entities.recognizers.RecognizerBundle;
import com.microblink.photopay.fragment.overlay.basic.BasicOverlaySettings;
import com.microblink.photopay.fragment.overlay.components.feedback.OcrCharsFeedbackHandler;
import com.microblink.photopay.fragment.overlay.components.feedback.OcrDotsFeedbackHandler;
import com.microblink.photopay.fragment.overlay.components.feedback.RecognitionFeedbackHandler;
import com.microblink.photopay.fragment.overlay.components.settings.ControlsLayoutConfig;
import com.microblink.photopay.fragment.overlay.components.statusmsg.PhotopayStatusMessageTranslator;
import com.microblink.photopay.uisettings.options.OcrResultDisplayMode;
import com.microblink.photopay.uisettings.options.OcrResultDisplayUIOptions;
import com.microblink.photopay.view.viewfinder.quadview.QuadViewPreset;

/**
 * Helper class for starting {@link PhotopayActivity}.
 */
public class AltalinUISettings extends BasicScanUISettings implements OcrResultDisplayUIOptions {
    /**
     * Key under which the OCR display mode is stored among the settings carried by the intent.
     */
    private static final String ocrResultDisplayModeKey = createKey("AltalinOverlay", "showOcrResultMode");

    /**
     * Creates a new instance of Altalin settings object with the given recognizer bundle.
     *
     * @param recognizerBundle RecognizerBundle to use with this ocr settings
     */
    public AltalinUISettings(RecognizerBundle recognizerBundle) {
        super(recognizerBundle);
    }

    /**
     * Determines how the recognized OCR result should be visualized on Altalin overlay.
     * <br><br><b>Default: </b> OcrResultDisplayMode.ANIMATED_DOTS
     *
     * @return Current mode of displaying the OCR result on overlay
     */
    final OcrResultDisplayMode getOcrResultDisplayMode() {
        // Falls back to ANIMATED_DOTS when no mode was set. The cast holds as long as this key is
        // only written with an OcrResultDisplayMode.
        return (OcrResultDisplayMode) getSetting(ocrResultDisplayModeKey, OcrResultDisplayMode.ANIMATED_DOTS);
    }

    /**
     * Determines how the recognized OCR result should be visualized on Altalin overlay.
     * <br><br><b>Default: </b> OcrResultDisplayMode.ANIMATED_DOTS
     *
     * @param displayMode New OCR result display mode on Altalin overlay.
     */
    @Override
    public void setOcrResultDisplayMode(OcrResultDisplayMode displayMode) {
        // The cast selects the Parcelable overload of setSetting, which stores the enum so it can
        // travel in the intent.
        setSetting(ocrResultDisplayModeKey, (Parcelable) displayMode);
    }

    /**
     * This overlay always shows the status area, whatever the display mode.
     */
    @Override
    protected BasicOverlaySettings.Builder createOverlaySettingsBuilder() {
        // Mode mapping: ANIMATED_DOTS gives OcrDotsFeedbackHandler, STATIC_CHARS gives
        // OcrCharsFeedbackHandler, and any other value gets RecognitionFeedbackHandler.EMPTY, so
        // no OCR feedback is drawn.
        return new BasicOverlaySettings.Builder(getRecognizerBundle())
                .setQuadViewPreset(QuadViewPreset.DEFAULT_CORNERS_FROM_ALTALIN_ACTIVITY)
                .setRecognitionFeedbackHandler(
                        getOcrResultDisplayMode() ==
                                OcrResultDisplayMode.ANIMATED_DOTS ?
                                new OcrDotsFeedbackHandler() :
                                getOcrResultDisplayMode() ==
                                        OcrResultDisplayMode.STATIC_CHARS ?
                                        new OcrCharsFeedbackHandler() :
                                        RecognitionFeedbackHandler.EMPTY)
                .setControlsLayoutConfig(ControlsLayoutConfig.createDefaultWithStatus())
                .setStatusMessageTranslator(new PhotopayStatusMessageTranslator());
    }

    /**
     * Internal method for obtaining the target activity.
     *
     * @return PhotopayActivity.class
     */
    @Override
    public Class<?> getTargetActivity() {
        // ActivityRunner builds its intent from this class; subclasses override it to open their
        // own activity.
        return PhotopayActivity.class;
    }

    /**
     * Constructor for creating AltalinUISettings object from intent.
     *
     * @param settingsIntent Intent from which to get the settings
     */
    public AltalinUISettings(Intent settingsIntent) {
        // Rebuilds settings from an intent filled by saveToIntent, for use on the launched
        // activity's side.
        super(settingsIntent);
    }
}
