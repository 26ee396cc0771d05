/*
 * Forwards each token event by posting a TokenEventTask to TokenFacade.mainHandler, so the wrapped
 * callback is called asynchronously on that handler's thread rather than inside this call.
 */
package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.rasp_sdk.detection.callback.DetectedTamperingType;

import java.util.Set;

final class TokenEventDispatcher implements TokenEventCallback {
    final TokenEventCallback callback;

    TokenEventDispatcher(TokenEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onTokenEvent(String tokenId, TokenEvent useCase, Set<DetectedTamperingType> tampering) {
        TokenFacade.mainHandler.post(new TokenEventTask(this, tokenId, useCase, tampering));
    }
}
