/*
 * Results that the fingerprint authentication dialog reports to its caller.
 */
package com.taltevio.erste.ui.fingerprint.authentication;

public interface FingerprintAuthenticationCallback
{
    void onCancel();

    void onFailure();

    void onSuccess();

    void onTooManyAttempts();
}
