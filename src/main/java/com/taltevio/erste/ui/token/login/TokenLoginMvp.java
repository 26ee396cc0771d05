/*
 * Declares the contract between the login screen and its presenter. The presenter receives the
 * PIN, the token to log into, the toolbar action and screen-result events, and answers by calling
 * View methods that show messages or navigate.
 */
package com.taltevio.erste.ui.token.login;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.token.management.TokenModel;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import java.util.List;

public interface TokenLoginMvp {
    interface View extends BaseMvp.View {
        void showInvalidPinMessage();

        void showLoginError(String message);

        void showRecoveryPinEntryStage(String message);

        void showTokenArchivedMessageAndLogout();

        /**
         * Asks the user to pick a local token to delete. The activity then reports success through
         * onTokenDeletedForActivation.
         */
        void chooseTokenForDeletion(List<TokenModel> localTokens);

        void navigateToTokenDashboard();

        void navigateToFingerprintActivation();

        void navigateToTokenActivation();
    }

    interface Presenter extends BaseMvp.Presenter {

        void onPinEntered(String pin);

        void init(TokenInfo targetToken);

        void onActivateNewToken();

        void onTokenDeletedForActivation();

        void onFingerprintActivationDone();
    }

}
