/*
 * Contract between the token issue screen and its presenter. The view calls Presenter methods on
 * user actions and lifecycle events, and the presenter changes the screen only through View
 * methods.
 */
package com.taltevio.erste.ui.token.issue;

import com.taltevio.erste.ui.BaseMvp;

public interface TokenIssueMvp {

    interface Presenter extends BaseMvp.Presenter {
        void init();
        void onNavigateHome();
        void onProceedIssue();
        void onCancelIssue();
    }

    interface View extends BaseMvp.View {
        void showDisclaimer();
        void hideDisclaimer();
        void disableDismiss();
        void navigateHome();
        void navigateToHomeScreen();
        /**
         * TokenIssueActivity splits the code into four 4-character groups, so it must be at least
         * 16 characters long.
         */
        void showActivationCode(String activationCode);
        void showIssueNewActivationInstructions();
        void showIssueNewTitle();
    }
}
