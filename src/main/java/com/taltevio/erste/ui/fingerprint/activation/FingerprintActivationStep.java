/*
 * These are int values for the presenter's currentStep field. INTRO is 0, which matches the
 * field's default.
 */
package com.taltevio.erste.ui.fingerprint.activation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FingerprintActivationStep {

    int INTRO = 0;
    int PIN_ENTRY = 1;
    int ACTIVATED = 2;
    int NO_FINGERPRINTS = 3;
}
