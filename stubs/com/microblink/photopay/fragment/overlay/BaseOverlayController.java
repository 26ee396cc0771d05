/* Stand-in for the PhotoPay SDK core (camera and OCR recognition in native code, served by no registry): only the members the app calls. */
package com.microblink.photopay.fragment.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageButton;

import com.microblink.photopay.fragment.RecognizerRunnerFragment;
import com.microblink.photopay.view.recognition.RecognizerRunnerView;
import com.microblink.photopay.view.recognition.ScanResultListener;

/** Base of the scan screen overlays: holds the fragment, its camera view and the scan listener. */
public abstract class BaseOverlayController implements ScanResultListener {

    protected final ScanResultListener mScanResultListener;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final TorchHelper torchHelper = new TorchHelper();
    protected RecognizerRunnerFragment mFragment;
    protected RecognizerRunnerView mRecognizerRunnerView;
    protected OverlayState overlayState = OverlayState.DESTROYED;

    protected BaseOverlayController(ScanResultListener scanResultListener) {
        mScanResultListener = scanResultListener;
    }

    protected abstract int getOverlayType();

    protected abstract void clearState();

    protected abstract void applyMeteringArea();

    protected abstract void onSaveInstanceState(Bundle bundle);

    protected abstract void onRestoreInstanceState(Bundle bundle);

    protected abstract int getLayoutId();

    protected abstract void onConfigurationChanged(Configuration config);

    protected Context getContext() {
        return mFragment.getContext();
    }

    public void onRecognizerRunnerFragmentAttached(RecognizerRunnerFragment fragment, Activity activity) {
        mFragment = fragment;
        overlayState = OverlayState.CREATED;
    }

    public void onRecognizerRunnerViewCreated(RecognizerRunnerFragment fragment) {
        mRecognizerRunnerView = new RecognizerRunnerView(fragment.requireContext());
    }

    @Override
    public void onUnrecoverableError(Throwable throwable) {
        mScanResultListener.onUnrecoverableError(throwable);
    }

    /** Shows the torch button only where the camera has a torch. */
    public static final class TorchHelper {

        public void setup(ImageButton torchButton, RecognizerRunnerView view) {
            torchButton.setVisibility(view.isCameraTorchSupported() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
