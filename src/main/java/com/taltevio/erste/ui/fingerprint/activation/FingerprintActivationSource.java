/*
 * These are int constants for where activation was opened from; the annotation has source
 * retention only.
 */
package com.taltevio.erste.ui.fingerprint.activation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FingerprintActivationSource {
    int LOGIN = 0;
    int TOKEN_ACTIVATION = 1;
    int SETTINGS = 2;
}
