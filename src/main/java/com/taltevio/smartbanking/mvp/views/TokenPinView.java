/*
 * Contract reporting whether a token PIN unlock succeeded, with the resulting user token.
 */
package com.taltevio.smartbanking.mvp.views;

import com.taltevio.erste.ui.BaseMvp;

public interface TokenPinView extends BaseMvp.View {

    void onTokenUnlocked(String userToken);

    void onTokenUnlockError();
}
