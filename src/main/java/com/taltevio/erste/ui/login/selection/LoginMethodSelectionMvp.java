/*
 * Contract between the selection screen and its presenter: the presenter receives the chosen
 * method and the prompt answer, and the view shows the prompt or opens one of two login screens.
 */
package com.taltevio.erste.ui.login.selection;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.login.LoginMethod;

public interface LoginMethodSelectionMvp {

    interface View extends BaseMvp.View {

        void showPreferredLoginMethodPrompt();

        void navigateToLoginWithDisplayCard();

        void navigateToLoginWithToken();
    }

    interface Presenter extends BaseMvp.Presenter {

        void onLoginMethodSelected(LoginMethod loginMethod);

        void onPreferredLoginMethodAccepted();

        void onPreferredLoginMethodDeclined();

    }
}
