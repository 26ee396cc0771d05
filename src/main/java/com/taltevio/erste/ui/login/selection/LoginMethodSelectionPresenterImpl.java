/*
 * Decides what follows a login method choice. onLoginMethodSelected stores the method, then either
 * asks once whether to remember it or goes straight to login. The answer callbacks reuse that
 * stored method, and navigation records it in the SessionHandler before opening the card or token
 * screen.
 */
package com.taltevio.erste.ui.login.selection;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import javax.inject.Inject;

public class LoginMethodSelectionPresenterImpl implements LoginMethodSelectionMvp.Presenter {

    private final LoginMethodSelectionMvp.View view;

    private final Preferences preferences;

    private final SessionHandler sessionHandler;

    /**
     * Set only by onLoginMethodSelected; if accept or decline runs first it is still null, and the
     * switch in navigateToLogin throws a NullPointerException.
     */
    private LoginMethod loginMethod;

    @Inject
    LoginMethodSelectionPresenterImpl(
            LoginMethodSelectionMvp.View view,
            Preferences preferences,
            SessionHandler sessionHandler) {
        this.view = view;
        this.preferences = preferences;
        this.sessionHandler = sessionHandler;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onLoginMethodSelected(LoginMethod loginMethod) {
        this.loginMethod = loginMethod;
        if (!preferences.hasAskedForPreferredLoginMethod()) {
            // The flag is saved before the prompt shows, so the question is asked at most once;
            // even if the dialog is closed without an answer, the next selection navigates
            // directly.
            preferences.setAskedForPreferredLoginMethod();
            view.showPreferredLoginMethodPrompt();
        } else {
            navigateToLogin();
        }
    }

    @Override
    public void onPreferredLoginMethodAccepted() {
        preferences.setPreferredLoginMethod(loginMethod);
        navigateToLogin();
    }

    @Override
    public void onPreferredLoginMethodDeclined() {
        navigateToLogin();
    }

    private void navigateToLogin() {
        sessionHandler.setLoginMethod(loginMethod);
        // A method matching neither case is recorded in the session but opens no screen.
        switch (loginMethod) {
            case DISPLAY_CARD:
                view.navigateToLoginWithDisplayCard();
                break;
            case MOBILE_TOKEN:
                view.navigateToLoginWithToken();
                break;
        }
    }
}
