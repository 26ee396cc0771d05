/*
 * Contract between the deletion screen and its presenter. The presenter is set up with the token
 * list and deletion type and then handles deletion, and the view exposes the title, description,
 * list and navigation methods it calls back.
 */
package com.taltevio.erste.ui.token.delete;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.token.management.TokenModel;

import java.util.List;

public interface TokenDeletionMvp {

    interface View extends BaseMvp.View {
        void showActivationDescription();
        void showActivationTitle();
        void showIssueDescription();
        void showIssueTitle();
        void showTokenList(List<TokenModel> tokenList);
        void showMessageAndNavigateHome(String message);
        void navigateHome(String activationCode);
    }

    interface Presenter extends BaseMvp.Presenter {
        void init(List<TokenModel> tokenList, TokenDeletionType type);
        void onDelete(TokenModel tokenToDelete);
    }
}
