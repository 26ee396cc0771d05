/*
 * Defines the contract between the token management screen and its presenter. View lists what the
 * presenter can ask the screen to show or navigate to. Presenter lists what the screen forwards:
 * start-up, actions the user confirmed in dialogs or chose from menus, and results returned from
 * the screens it launched.
 */
package com.taltevio.erste.ui.token.management;

import com.taltevio.erste.ui.BaseMvp;

import java.util.List;

public interface TokenManagementMvp {

    interface View extends BaseMvp.View {

        void navigateToFingerprintActivation();

        void navigateToNewTokenEnrollment();

        void navigateToTokenDeletion(List<TokenModel> inactiveTokenList);

        void showFingerprintDeactivateMessage();

        void showInitialProgress();

        void showTokenList(TokenModel currentToken, List<TokenModel> tokenList);

        /**
         * In the activity this diffs into the adapter built by showTokenList, so it must only be
         * called after showTokenList.
         */
        void updateTokenList(final TokenModel currentToken, List<TokenModel> tokenList);

    }


    interface Presenter extends BaseMvp.Presenter {

        /**
         * The activity calls this once at the end of onCreate, after its listeners are set up.
         */
        void init();

        void onBlockToken(final TokenModel token);

        void onChangeFingerprintStatus();

        void onCurrentTokenNameChanged();

        void onDeleteToken(final TokenModel token);

        void onEnableToken(final TokenModel token);

        void onEnrollNewToken();

        void onFingerprintActivated();

        void onNewTokenIssued();

        void onTokenDeleted();

    }

}
