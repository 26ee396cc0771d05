package com.taltevio.erste.ui.login.token;

import com.taltevio.erste.ui.login.BaseLoginMvp;
import com.taltevio.erste.ui.token.management.TokenModel;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import java.util.List;

/**
 * mToken based Login MVP contract.
 */
public interface BankingTokenLoginMvp {
    /**
     * View part of MVP.
     */
    interface View extends BaseLoginMvp.View {
        /**
         * The method takes the user to selecting his token for deletion.
         */
        void chooseTokenForDeletion(List<TokenModel> archivedTokens);

        /**
         * The method will navigate user to token activation.
         */
        void navigateToTokenActivation();

        /**
         * The method will be called once user should be informed that his token has been archived,
         * because he entered an incorrect PIN. The user is then logged out.
         */
        void showTokenArchivedMessageAndLogout();

        /**
         * The method will be called once the user should disable his current token, and start the
         * recovery procedure by generating token with his account.
         *
         * @param instructions Recovery instructions shown to the user.
         */
        void showRecoveryPinEntryStage(String instructions);

        /**
         * The method will be called once we finish with client token login, and should delete
         * appropriate account token.
         */
        void showAccountTokenDeleted();

        /**
         * The method will be called once the user should be informed that unknown error has occurred.
         * Upon clicking the OK button in dialog, the user must be logged out.
         */
        @Override
        void showUnknownErrorAndLogout();
    }

    /**
     * Presenter part of MVP.
     */
    interface Presenter extends BaseLoginMvp.Presenter {

        /**
         * Method will be called once the mToken needs to be initialized.
         *
         * @param token mToken which user enters during Login.
         */
        void init(TokenInfo token, boolean isAccountTokenDeletion);

        /**
         * Method will handle the scenario of the PIN being entered.
         *
         * @param pin the input pin, either login or the one for recovery.
         */
        void onPinEntered(String pin);

        /**
         * Method will handle the activation of a new token.
         */
        void onActivateNewToken();

        /**
         * Method will be called when the originally fetched tokens from the server need to be loaded
         * so they can be deleted.
         */
        void onFetchTokenList();

        /**
         * Method will be called when we need to refresh user session after token had been deleted which
         * had been used as the active mToken.
         */
        void onTokenDeleted();
    }
}
