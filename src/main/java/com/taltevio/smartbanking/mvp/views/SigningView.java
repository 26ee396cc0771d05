/*
 * Shared signing contract: shows a challenge, processes a user token, clears input, reloads
 * account data and reports token errors.
 */
package com.taltevio.smartbanking.mvp.views;

import com.taltevio.erste.ui.BaseMvp;

public interface SigningView extends BaseMvp.View {

    void showChallenge(String challenge);

    void onProcessRequest(String userToken);

    void reloadAccountData();

    void clearInput();

    void onAccountsDataReloaded();

    void onTokenError();
}
