/*
 * Callback for a token request, with one method per outcome: activation code, full token list, bad
 * credentials, error message or unknown error.
 */
package com.taltevio.smartbanking.mvp.listeners;

import com.taltevio.smartbanking.models.RemoteToken;

import java.util.List;

public interface TokenResponseListener {
    void onActivationCodeReceived(String activationCode);
    void onTokenListFull(List<RemoteToken> tokenList);
    void onInvalidCredentials();
    void onError(String message);
    void onUnknownError();
}
