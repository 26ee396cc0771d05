/*
 * Callback for unlocking a token: it receives the serial number on success, or a bare error.
 */
package com.taltevio.smartbanking.mvp.listeners;

public interface UnlockTokenListener {
    void onTokenUnlocked(String serialNumber);
    void onError();
}
