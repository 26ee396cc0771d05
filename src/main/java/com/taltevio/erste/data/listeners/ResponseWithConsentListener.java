package com.taltevio.erste.data.listeners;

import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

/**
 * Response listener with consent
 */
public interface ResponseWithConsentListener<T> extends ResponseListener<T> {
    /**
     * Called when consent is not given
     */
    void onConsentNotGiven();
}
