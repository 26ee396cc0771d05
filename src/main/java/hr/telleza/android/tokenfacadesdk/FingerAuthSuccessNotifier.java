/*
 * A Runnable that makes one call, onFingerAuthenticated, on the progress field of the adapter it
 * was given.
 */
package hr.telleza.android.tokenfacadesdk;

/**
 * Notifies the listener that the finger was authenticated.
 */
final class FingerAuthSuccessNotifier implements Runnable {

    private TokenFacade.BiometricProgressAdapter callbacks;

    FingerAuthSuccessNotifier(TokenFacade.BiometricProgressAdapter callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        // A null adapter or a null progress field throws NullPointerException here.
        callbacks.progress.onFingerAuthenticated();
    }
}
