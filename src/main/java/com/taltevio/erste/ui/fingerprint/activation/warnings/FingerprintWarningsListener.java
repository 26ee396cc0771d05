/*
 * Callbacks for the user's choice in the fingerprint warnings dialog.
 */
package com.taltevio.erste.ui.fingerprint.activation.warnings;

public interface FingerprintWarningsListener
{

    void onWarningsAccepted();

    void onWarningsDeclined();
}
