/*
 * Contract between the token selection screen and its presenter. The presenter receives init with
 * the banking-login flag, followed by the user's actions, and answers through View methods that
 * show the list, navigate, remove a row or show the fingerprint message. The flag given to init
 * decides which login screen a selected token leads to.
 */
package com.taltevio.erste.ui.token.selection;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.token.management.TokenModel;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import java.util.List;

public interface TokenSelectionMvp {

    interface View extends BaseMvp.View {

        void showFingerprintsChangedMessage();

        void showTokenList(List<TokenInfo> list);

        void navigateToTokenActivation(boolean forBankingLogin);

        void navigateToTokenLogin(TokenInfo tokenInfo);

        void navigateToBankingLogin(TokenInfo tokenInfo);

        void removeToken(TokenInfo tokenInfo);

        void chooseTokenForDeletion(List<TokenModel> list);

        void navigateHome();
    }

    interface Presenter extends BaseMvp.Presenter {

        void init(boolean forBankingLogin);

        void onTokenSelected(TokenInfo tokenInfo);

        void onActivateNewToken();

        /**
         * Called after a token was deleted to make room for a new one; the implementation reloads
         * the list and then goes to activation.
         */
        void onTokenDeletedForActivation();

        void onDeleteToken(TokenInfo tokenInfo);
    }
}
