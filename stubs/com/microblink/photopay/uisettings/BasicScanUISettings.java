/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.uisettings;

import android.content.Intent;

import com.microblink.photopay.entities.recognizers.RecognizerBundle;
import com.microblink.photopay.fragment.overlay.basic.BasicOverlaySettings;

public abstract class BasicScanUISettings extends UISettings {

    private final RecognizerBundle recognizerBundle;

    protected BasicScanUISettings(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    protected BasicScanUISettings(Intent intent) {
        super(intent);
        this.recognizerBundle = null;
    }

    public RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }

    protected abstract BasicOverlaySettings.Builder createOverlaySettingsBuilder();
}
