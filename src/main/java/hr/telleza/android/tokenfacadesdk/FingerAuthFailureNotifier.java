/*
 * A Runnable that makes one call, onAuthenticationFailed, on the progress field of the adapter it
 * was given.
 */
package hr.telleza.android.tokenfacadesdk;

/**
 * Notifies the listener that the authentication failed.
 */
final class FingerAuthFailureNotifier implements Runnable {

    private TokenFacade.BiometricProgressAdapter callbacks;

    FingerAuthFailureNotifier(TokenFacade.BiometricProgressAdapter callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        // A null adapter or a null progress field throws NullPointerException here.
        callbacks.progress.onAuthenticationFailed();
    }
}
