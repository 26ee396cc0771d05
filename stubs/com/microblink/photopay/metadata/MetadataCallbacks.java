/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.metadata;

import com.microblink.photopay.image.DebugImageListener;

public class MetadataCallbacks {

    private DebugImageListener debugImageCallback;

    public void setDebugImageCallback(DebugImageListener debugImageCallback) {
        this.debugImageCallback = debugImageCallback;
    }

    public DebugImageListener getDebugImageCallback() {
        return debugImageCallback;
    }
}
