package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.rasp_sdk.detection.callback.DetectedTamperingType;

import java.util.Set;

/**
 * Dummy implementation of {@link TokenEventCallback} with no-op (no operation) method bodies.
 */
final class NoOpTokenEventCallback implements TokenEventCallback {
    /**
     * One shared instance is enough because the callback keeps no state and ignores every event;
     * the private constructor prevents others.
     */
    private static NoOpTokenEventCallback instance = new NoOpTokenEventCallback();

    private NoOpTokenEventCallback() {}

    public static NoOpTokenEventCallback getInstance() {
        return instance;
    }

    /**
     * Does nothing.
     *
     * @param tokenID is representing token identifier.
     * @param useCase is the token event.
     * @param tampered is a set of detected tampering types.
     */
    @Override
    public final void onTokenEvent(String tokenID, TokenEvent useCase, Set<DetectedTamperingType> tampered) { }
}
