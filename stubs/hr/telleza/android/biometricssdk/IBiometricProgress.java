// Stand-in: a token SDK interface that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.biometricssdk;

/**
 * Told on the main thread how a biometric authentication went.
 */
public interface IBiometricProgress {
    void onFingerAuthenticated();

    void onAuthenticationFailed();
}
