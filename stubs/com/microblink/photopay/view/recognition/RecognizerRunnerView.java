/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.view.recognition;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.microblink.photopay.entities.recognizers.RecognizerBundle;
import com.microblink.photopay.geometry.Rectangle;
import com.microblink.photopay.hardware.accelerometer.ShakeCallback;
import com.microblink.photopay.metadata.MetadataCallbacks;
import com.microblink.photopay.view.CameraAspectMode;
import com.microblink.photopay.view.CameraEventsListener;
import com.microblink.photopay.view.OnActivityFlipListener;

/**
 * The camera view. The stand-in opens no camera: it keeps its settings and reports a missing camera
 * permission, or else that the camera preview is not available, so no frame is ever recognized.
 */
public class RecognizerRunnerView extends FrameLayout {

    public interface TorchCallback {
        void onTorchStateChanged(boolean success);
    }

    private RecognizerBundle recognizerBundle;
    private CameraEventsListener cameraEventsListener;
    private ScanResultListener scanResultListener;
    private CameraAspectMode aspectMode = CameraAspectMode.ASPECT_FIT;
    private Rectangle scanningRegion;
    private boolean scanningPaused;

    public RecognizerRunnerView(Context context) {
        super(context);
    }

    public RecognizerRunnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecognizerBundle(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    public void reconfigureRecognizers(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    public void setCameraEventsListener(CameraEventsListener cameraEventsListener) {
        this.cameraEventsListener = cameraEventsListener;
    }

    public void setScanResultListener(ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    public void setAspectMode(CameraAspectMode aspectMode) {
        this.aspectMode = aspectMode;
    }

    /**
     * rotateWithOrientation is ignored; the region is only stored, and nothing here scans with it.
     */
    public void setScanningRegion(Rectangle scanningRegion, boolean rotateWithOrientation) {
        this.scanningRegion = scanningRegion;
    }

    public void setMeteringAreas(RectF[] areas, boolean rotateWithOrientation) {
    }

    public void setOnActivityFlipListener(OnActivityFlipListener listener) {
    }

    public void setShakeListener(ShakeCallback shakeCallback) {
    }

    public void setOptimizeCameraForNearScan(boolean optimize) {
    }

    public void setMetadataCallbacks(MetadataCallbacks metadataCallbacks) {
    }

    /**
     * rotatable is ignored; the SDK turns a rotatable child with the device orientation.
     */
    public void addChildView(View view, boolean rotatable) {
        addView(view);
    }

    public int getHostScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }

    public void create() {
    }

    public void start() {
    }

    public void resume() {
        if (cameraEventsListener != null && getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraEventsListener.onCameraPermissionDenied();
        } else if (cameraEventsListener != null) {
            cameraEventsListener.onError(new UnsupportedOperationException("No camera recognizer in this build"));
        }
    }

    public void pause() {
    }

    public void stop() {
    }

    public void destroy() {
    }

    public void changeConfiguration(Configuration newConfig) {
    }

    public void pauseScanning() {
        scanningPaused = true;
    }

    public void resumeScanning(boolean resetState) {
        scanningPaused = false;
    }

    public void resetRecognitionState() {
    }

    /**
     * Always false here, whereas the SDK reports whether the camera in use has a torch.
     */
    public boolean isCameraTorchSupported() {
        return false;
    }

    /**
     * Switches nothing and tells the callback false at once; the SDK tries to turn the camera
     * torch on or off first.
     */
    public void setTorchState(boolean on, TorchCallback callback) {
        callback.onTorchStateChanged(false);
    }
}
