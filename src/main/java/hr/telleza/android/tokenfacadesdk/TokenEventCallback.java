/*
 * Callback contract receiving a token identifier, the token event and a set of detected tampering
 * types.
 */
package hr.telleza.android.tokenfacadesdk;

import hr.telleza.android.rasp_sdk.detection.callback.DetectedTamperingType;

import java.util.Set;

public interface TokenEventCallback {

    void onTokenEvent(String tokenId, TokenEvent useCase, Set<DetectedTamperingType> tamperedTypes);
}
