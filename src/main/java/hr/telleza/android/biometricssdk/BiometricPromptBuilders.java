/*
 * Returns a new, unconfigured platform BiometricPrompt.Builder for the given context on each call.
 */
package hr.telleza.android.biometricssdk;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptBuilders {
    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }
}
