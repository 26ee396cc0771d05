/*
 * Offers one static method that takes nothing and does nothing.
 */
package hr.telleza.android.biometricssdk;

public abstract class BiometricNoOps {
    public static void noOp() {
    }
}
