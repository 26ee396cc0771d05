/*
 * Callback for a consent toggle, carrying the model and its new state.
 */
package com.taltevio.erste.ui.consents;

public interface OnConsentChangedListener {
    void onConsentChanged(ConsentModel consentModel, boolean isConfirmed);
}
