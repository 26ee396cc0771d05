/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.ocr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.microblink.photopay.geometry.Rectangle;

/** Marks the region of the camera picture that is scanned. */
public class RoiOverlayView extends FrameLayout {

    public interface RoiAnimationCallback {
        void onAnimationFinish();
    }

    private Rectangle scanningRegion;

    public RoiOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanningRegion(Rectangle scanningRegion) {
        this.scanningRegion = scanningRegion;
        requestLayout();
    }

    public void setScanningRegionAnimated(Rectangle scanningRegion, int durationMs, RoiAnimationCallback callback) {
        setScanningRegion(scanningRegion);
        postDelayed(callback::onAnimationFinish, durationMs);
    }
}
