/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.fragment.overlay.components.settings;

public final class ControlsLayoutConfig {

    private final boolean showStatus;

    private ControlsLayoutConfig(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public static ControlsLayoutConfig createDefault() {
        return new ControlsLayoutConfig(false);
    }

    public static ControlsLayoutConfig createDefaultWithStatus() {
        return new ControlsLayoutConfig(true);
    }

    public boolean isShowStatus() {
        return showStatus;
    }
}
