/*
 * Launches the payment-slip scanner from the hosting BaseActivity, reads the scan back from the
 * returned intent, and hands an AltaLinResult to the caller after a disclaimer dialog.
 * startScanning starts PaymentScanActivity for a result using the current scanMode, and
 * processScanningResult takes the intent that comes back. A full result is passed on as it is,
 * while a partial result is rebuilt here from its amount, IBAN and reference strings. The scanMode
 * field is the only state kept across calls: a partial result stores its mode so the next
 * startScanning uses it, and each startScanning call then resets it to FULL.
 */
package com.taltevio.erste.ui.shared.utils.altalin;

import android.content.Context;
import android.content.Intent;

import com.taltevio.erste.R;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.scan.PaymentScanActivity;
import com.taltevio.erste.ui.scan.onboarding.PaymentScanOnboardingActivity;
import com.taltevio.erste.ui.scan.partial.PartialScanResult;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.erste.ui.shared.utils.DialogUtils;
import com.microblink.photopay.util.RecognizerCompatibility;
import com.microblink.photopay.util.RecognizerCompatibilityStatus;

import timber.log.Timber;
import javax.inject.Inject;

/**
 * Starts payment-slip scans from the activity and turns the returned intent into a AltaLinResult.
 * After a partial scan, scanMode carries that scan's mode into the next startScanning call.
 */
public class AltaLinManager implements ScanPaymentManager {
    private final BaseActivity activity;
    /**
     * Null until processScanningResult or startScanning first sets it, so the very first scan
     * passes null to buildIntent.
     */
    private PaymentScanActivity.ScanMode scanMode;
    /**
     * Offset where the reference number starts, after "HR" and the two model digits; it is also
     * the end index of the model substring.
     */
    private final static int REFERENCE_NUMBER_INDEX = 4;

    @Inject
    public AltaLinManager(@ActivityContext Context context) {
        // Dialogs and startActivityForResult both need the activity, so any other Context fails
        // here, when the object is built, rather than later.
        if (!(context instanceof BaseActivity)) {
            throw new IllegalStateException("Context has to be an instance of BaseActivity!");
        }

        this.activity = (BaseActivity) context;
    }

    /**
     * Only amount, IBAN and the recipient reference fields are filled; every other field keeps its
     * default of 0, null or false.
     */
    private AltaLinResult extractPartialScanPaymentData(PartialScanResult partialScanResult) {
        AltaLinResult payResult = new AltaLinResult();

        String amountString = StringUtils.removeSpaces(partialScanResult.getAmount());
        long amount = parseAmount(amountString);
        payResult.setAmount(amount);

        String recipientIban = StringUtils.removeSpaces(partialScanResult.getIban());
        payResult.setRecipientIban(recipientIban);

        String recipientReferenceNumber = StringUtils.removeSpaces(partialScanResult.getRecipientReferenceNumber());
        String recipientReferenceModel = parseModel(recipientReferenceNumber);
        payResult.setRecipientReferenceModel(recipientReferenceModel);
        recipientReferenceNumber = parseReferenceNumber(recipientReferenceNumber);
        payResult.setRecipientReferenceNumber(recipientReferenceNumber);

        return payResult;
    }

    /**
     * Both separators are dropped and the rest is read as one number, so "12,50" becomes 1250 and
     * "1.234,56" becomes 123456. Empty input gives 0. Letters or too many digits make parseLong
     * throw, which is logged, and 0 is returned.
     */
    private long parseAmount(String amountString) {
        long amount = 0;

        if (StringUtils.isNotEmpty(amountString)) {
            try {
                amountString = amountString.replace(String.valueOf(','), "");
                amountString = amountString.replace(String.valueOf('.'), "");
                amount = Long.parseLong(amountString);
            } catch (NumberFormatException e) {
                Timber.i(e, "Failed to parse long after partial scan.");
            }
        }

        return amount;
    }

    // A reference such as "HR" + two-digit model + number; the model sits between index 2 and 4.
    private String parseModel(String recipientReferenceNumber) {
        String model = null;

        // A string of 4 characters or fewer, such as "HR01", gives a null model.
        if (StringUtils.isNotEmpty(recipientReferenceNumber) && recipientReferenceNumber.startsWith("HR") && recipientReferenceNumber.length() > REFERENCE_NUMBER_INDEX) {
            model = recipientReferenceNumber.substring(2, REFERENCE_NUMBER_INDEX);
        }

        return model;
    }

    /**
     * "HR011234" becomes "1234". Input without the HR prefix, or of 4 characters or fewer, is
     * returned unchanged, so "12345" stays "12345".
     */
    private String parseReferenceNumber(String recipientReferenceNumber) {
        String referenceNumber = recipientReferenceNumber;

        if (StringUtils.isNotEmpty(recipientReferenceNumber) && recipientReferenceNumber.startsWith("HR") && recipientReferenceNumber.length() > REFERENCE_NUMBER_INDEX) {
            referenceNumber = recipientReferenceNumber.substring(REFERENCE_NUMBER_INDEX);
        }

        return referenceNumber;
    }

    private void showDisclaimerAndProceed(AltaLinResult altaLinResult, ResultListener resultListener) {
        // The listener is called only from the dialog's callback, so the caller gets the result,
        // which may be null, after the disclaimer step.
        DialogUtils.alert(
                activity,
                activity.getString(R.string.disclamer_altalin),
                () -> resultListener.onAltaLinResult(altaLinResult),
                DialogType.ALERT
        );
    }

    @Override
    public boolean isSupported() {
        // Any status other than RECOGNIZER_SUPPORTED counts as unsupported.
        return RecognizerCompatibility.getRecognizerCompatibilityStatus(activity) == RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED;
    }

    @Override
    public void startScanning(int requestCode) {
        if (isSupported()) {
            Intent intent = PaymentScanActivity.buildIntent(activity, scanMode);
            activity.startActivityForResult(intent, requestCode);
        } else {
            // No scan activity starts on this branch, yet scanMode is still reset below.
            activity.showMessage(R.string.altalin_unavailable, DialogType.ALERT);
        }

        // This runs on both branches, so a stored partial-scan mode applies to one start call at
        // most.
        scanMode = PaymentScanActivity.ScanMode.FULL;
    }

    @Override
    public void processScanningResult(Intent intent, ResultListener resultListener) {
        AltaLinResult altaLinResult = null;
        if (intent != null) {
            // A full result takes precedence; the partial result is used only when no full one is
            // present.
            altaLinResult = PaymentScanActivity.getScanResult(intent);

            PartialScanResult partialScanResult = PaymentScanActivity.getPartialScanResult(intent);
            if (altaLinResult != null) {
                scanMode = PaymentScanActivity.ScanMode.FULL;
            } else if (partialScanResult != null) {
                scanMode = partialScanResult.getScanMode();
                altaLinResult = extractPartialScanPaymentData(partialScanResult);
            }
        }
        // This runs even when intent is null or carries neither result, and in that case the
        // listener receives null.
        showDisclaimerAndProceed(altaLinResult, resultListener);
    }

    @Override
    public void showTutorial(int requestCode) {
        // The onboarding screen is started for a result under the caller's request code, like a
        // scan.
        activity.startActivityForResult(PaymentScanOnboardingActivity.buildIntent(activity), requestCode);
    }
}
