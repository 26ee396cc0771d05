/*
 * Callback pair that reports either a base64 QR code string or an error message.
 */
package com.taltevio.smartbanking.mvp.listeners;

public interface Base64Listener {
    void success(String base64QrCodeString);
    void error(String errorMessage);
}
