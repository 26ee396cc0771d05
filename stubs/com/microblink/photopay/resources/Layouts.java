/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.resources;

import com.microblink.altalin.library.R;

public final class Layouts {

    public static final int FIELD_BY_FIELD_OVERLAY = R.layout.mb_altalin_overlay_segment_scan;
    public static final int FIELD_BY_FIELD_CONTROLS = R.layout.mb_altalin_overlay_segment_scan_content;

    private Layouts() {
    }
}
