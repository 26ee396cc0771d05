/*
 * Lets the user confirm a gallery photo and scans it for payment data. onCreate reads the
 * PhotoItem from the intent, displays it and makes sure the process-wide RecognizerRunner is
 * initialized. The confirm button loads the bitmap and hands it to that runner, with this activity
 * as the listener. onScanningDone converts the outcome through SlipScanHandler, then either
 * returns it as RESULT_OK or shows a message whose callback finishes the activity.
 */
package com.taltevio.erste.ui.scan.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityPaymentFromPhotoBinding;
import com.taltevio.erste.extensions.ContentResolverUtils;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.ImageUtils;
import com.taltevio.erste.ui.shared.utils.altalin.AltaLinResult;
import com.taltevio.erste.ui.shared.utils.altalin.SlipScanHandler;
import com.microblink.photopay.directApi.RecognizerRunner;
import com.microblink.photopay.hardware.orientation.Orientation;
import com.microblink.photopay.recognition.RecognitionSuccessType;
import com.microblink.photopay.view.recognition.ScanResultListener;

import kotlin.Unit;

import timber.log.Timber;
import javax.inject.Inject;

/**
 * Shows a gallery photo from the intent and, on confirm, runs it through the shared
 * RecognizerRunner. A non-null AltaLinResult is returned as RESULT_OK under
 * "EXTRA_RECOGNITION_RESULTS"; any other outcome shows a message and finishes.
 */
public class PaymentFromPhotoActivity extends BaseActivity implements ScanResultListener {

    /**
     * initRecognizer and onScanningDone both read this, so it must be injected before onCreate
     * calls initRecognizer.
     */
    @Inject
    SlipScanHandler slipScanHandler;

    private static final String EXTRA_PHOTO_ITEM = "EXTRA_PHOTO_ITEM";

    private RecognizerRunner recognizerRunner;
    /**
     * Set by showPhoto from the intent extra; confirm parses its URI again to load the full
     * bitmap.
     */
    private PhotoItem photoItem;

    private ActivityPaymentFromPhotoBinding _binding;

    @Override
    protected ActivityPaymentFromPhotoBinding getBinding() {
        return _binding;
    }

    public static Intent buildIntent(Context context, PhotoItem photoItem) {
        Intent intent = new Intent(context, PaymentFromPhotoActivity.class);
        intent.putExtra(EXTRA_PHOTO_ITEM, photoItem);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so getBinding() already returns the inflated binding
        // during that call.
        _binding = ActivityPaymentFromPhotoBinding.inflate(getLayoutInflater());

        super.onCreate(savedInstanceState);
        initUi();
        initRecognizer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The runner is a singleton, so confirm and initRecognizer check for OFFLINE and
        // initialize it again rather than assume it is ready.
        recognizerRunner.terminate();
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initUi() {
        initToolbar();
        showPhoto();
        // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        ViewExtensions.setThrottlingClickListener(getBinding().confirm, () -> {
            confirm();
            return Unit.INSTANCE;
        });
    }

    private void showPhoto() {
        photoItem = getIntent().getParcelableExtra(EXTRA_PHOTO_ITEM);
        ImageUtils.loadImageFromUri(getBinding().image, Uri.parse(photoItem.getUri()));
    }

    private void confirm() {
        showLoader();
        Bitmap bitmap;
        try {
            // Any exception from decoding the bitmap or from starting recognition is caught below
            // and ends in the no-result message.
            bitmap = ContentResolverUtils.loadBitmap(getContentResolver(), Uri.parse(photoItem.getUri()));
            if (recognizerRunner.getCurrentState() == RecognizerRunner.State.OFFLINE) {
                initRecognizer();
            }
            // The orientation is fixed to landscape right for every photo; the outcome arrives
            // through onScanningDone or onUnrecoverableError.
            recognizerRunner.recognizeBitmap(bitmap, Orientation.ORIENTATION_LANDSCAPE_RIGHT, this);
        } catch (Exception e) {
            Timber.i(e, "Failed to recognize bitmap when attempting to scan payment from photo.");
            showNoResultMessageAndFinish();
        }
    }

    private void initRecognizer() {
        // Called from onCreate and again from confirm; it initializes only when the runner is
        // OFFLINE, and an initialization error finishes the activity instead of retrying.
        recognizerRunner = RecognizerRunner.getSingletonInstance();
        if (recognizerRunner.getCurrentState() == RecognizerRunner.State.OFFLINE) {
            recognizerRunner.initialize(
                    this,
                    slipScanHandler.getRecognizerBundle(),
                    e -> {
                        Timber.i(e, "Failed to initialize recognizer in scan from photo");
                        finish();
                    }
            );
        }
    }

    @Override
    public void onScanningDone(RecognitionSuccessType recognitionSuccessType) {
        // Switches to the UI thread before touching the loader, the result and finish().
        runOnUiThread(() -> {
            hideLoader();
            // A null result covers every outcome that SlipScanHandler does not turn into a
            // payment, and it falls through to the no-result message.
            AltaLinResult altaLinResult = slipScanHandler.onScanningDone(recognitionSuccessType);

            if (altaLinResult != null) {
                Intent data = new Intent();
                data.putExtra("EXTRA_RECOGNITION_RESULTS", altaLinResult);
                setResult(RESULT_OK, data);
                finish();
                return;
            }

            showNoResultMessageAndFinish();
        });
    }

    @Override
    public void onUnrecoverableError(Throwable throwable) {
        Timber.i(throwable, "Error while scanning.");
        // Unlike the no-result path, this uses the generic scanning error text and an ERROR
        // dialog; finish runs when the dialog invokes its callback.
        showMessage(getString(R.string.scanning_error_message), this::finish, DialogType.ERROR);
    }

    private void showNoResultMessageAndFinish() {
        showMessage(getString(R.string.altalin_image_processing_failure_message), this::finish, DialogType.INFO);
    }
}
