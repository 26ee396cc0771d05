/*
 * Defines how payment-slip scans and a tutorial are started by request code, and how the returned
 * intent's result reaches a ResultListener.
 */
package com.taltevio.erste.ui.shared.utils.altalin;

import android.content.Intent;

public interface ScanPaymentManager {

    interface ResultListener {
        void onAltaLinResult(AltaLinResult altaLinResult);
    }

    boolean isSupported();
    void startScanning(int requestCode);
    void processScanningResult(Intent data, ResultListener resultListener);
    void showTutorial(int requestCode);
}
