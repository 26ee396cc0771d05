/*
 * Wraps a given Cipher in a new BiometricPrompt.CryptoObject, so a biometric prompt can be tied to
 * that cipher.
 */
package hr.telleza.android.biometricssdk;

import android.hardware.biometrics.BiometricPrompt;

import javax.crypto.Cipher;

public abstract class CryptoObjects {
    public static BiometricPrompt.CryptoObject createCryptoObject(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }
}
