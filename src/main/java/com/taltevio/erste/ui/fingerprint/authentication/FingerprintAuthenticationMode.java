/*
 * Integer constants for the authentication dialog's modes, checked by IntDef only in source
 * because retention is SOURCE.
 */
package com.taltevio.erste.ui.fingerprint.authentication;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        FingerprintAuthenticationMode.LOGIN,
        FingerprintAuthenticationMode.ACTIVATION,
        FingerprintAuthenticationMode.CHANGE_PIN,
        FingerprintAuthenticationMode.SIGN
})
@Retention(RetentionPolicy.SOURCE)
public @interface FingerprintAuthenticationMode
{
    // The values 0 to 3 decide the dialog's text and analytics.
    int LOGIN = 0;
    int ACTIVATION = 1;
    int CHANGE_PIN = 2;
    int SIGN = 3;
}
