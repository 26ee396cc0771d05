/*
 * Declares one call that fetches tokens for a key and password through a TokenResponseListener.
 */
package com.taltevio.smartbanking.mvp.interactors;

import com.taltevio.smartbanking.mvp.listeners.TokenResponseListener;

public interface MobileTokenInteractor {
    void getTokens(TokenResponseListener responseListener, String key, String password);
}
