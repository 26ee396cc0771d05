/*
 * Declares the login contract as a nested View and Presenter pair. The presenter runs credential
 * or token login, fingerprint activation and session start. The view receives the client, its
 * accounts, completion, and home-navigation or invalid-PIN outcomes.
 */
package com.taltevio.erste.ui.login;

import android.app.Activity;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;

import java.util.ArrayList;

public interface BaseLoginMvp {

    interface View extends BaseMvp.View {

        void navigateToFingerprintActivation();

        void onClientReceived(Client client, boolean isPasswordChangeNeeded, LoginMethod loginMethod);

        void onClientAccountsReceived(ArrayList<ClientAccount> accounts, boolean isFirstLogin);

        void onLoginFinished();

        void showMessageAndNavigateHome(String message);

        void showInvalidPinMessage();
    }

    interface Presenter extends BaseMvp.Presenter {

        void login(String username, String password, String clientNumber, LoginMethod loginMethod);

        void onFingerprintActivationDone();

        void attemptTokenLogin();

        void startSession(Activity activity, Client client);
    }
}
