/*
 * Callback carrying the consent model whose details are to be read.
 */
package com.taltevio.erste.ui.consents;

public interface OnReadConsentDetailsListener {
    void onReadConsentDetails(ConsentModel consentModel);
}
