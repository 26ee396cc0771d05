/*
 * Defines the contract between the credentials screen and its presenter: View lists the screen
 * changes and navigation the presenter can trigger, and Presenter lists the user events the screen
 * reports.
 */
package com.taltevio.erste.ui.token.activation.credentials;

import com.taltevio.erste.ui.BaseMvp;

public interface SetTokenCredentialsMvp {

    interface View extends BaseMvp.View {

        void showInvalidActivationCodeMessage();

        void showTokenNameEnter();

        void showPinInput(int pinLabelResId);

        void showPreferredLoginMethodPrompt();

        void showMessageAndNavigateHome(String message, String navigationMessage);

        void showMessageAndNavigateToFingerprintActivation(String message);

        void showMessageAndNavigateToTokenMenu(String message);

        /**
         * The activity ignores the argument and finishes with an OK result.
         */
        void navigateHome(String generatedToken);

        void navigateToTokenDashboard();

        void disableSubmission();

        void enableSubmission();

        /**
         * Matches Activity.finish(), so the activity meets this method without declaring its own.
         */
        void finish();
    }

    interface Presenter extends BaseMvp.Presenter {

        /**
         * The activity passes its banking login flag here, which is true when the intent lacks it.
         */
        void init(boolean fromLogIn, String activationCode);

        void onTokenNameEntered(String name);

        void onPinEntered(String pin);

        void onPreferredLoginMethodAccepted();

        void onPreferredLoginMethodDeclined();

        void onFingerprintActivationDone();

        void handleBackPressed();
    }
}
