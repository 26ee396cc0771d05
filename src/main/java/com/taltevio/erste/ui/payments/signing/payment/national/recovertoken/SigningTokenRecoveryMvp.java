/*
 * Declares the contract between the token recovery screen and its presenter. The presenter side
 * takes only two inputs: the entered PIN, and a request to start a session for a client from an
 * activity. The view side receives every outcome: loader toggles, error lists, recovery stages
 * keyed by token id, messages that end in logout or the home screen, and client and account data
 * after login.
 */
package com.taltevio.erste.ui.payments.signing.payment.national.recovertoken;

import android.app.Activity;

import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;

import java.util.ArrayList;

public interface SigningTokenRecoveryMvp {

    interface View {
        void showRecoveryPinEntryStage(String tokenId);
        void showTokenRecoveryApiErrorMessageAndLogout(String tokenId);
        void showLoader();
        void hideLoader();
        void showError(ArrayList<hr.taltevio.data.errors.Error> errors);
        void showTokenArchivedMessageAndLogout();
        void showInvalidPinMessage();
        void showUnknownErrorAndLogout();
        void showRecoveryTokenSuccess(String tokenId);
        void showMessageAndNavigateHome(String title);
        void showMessageAndLogout(String title);
        void onClientReceived(Client client, boolean isOnMaintenance, LoginMethod loginMethod);
        void onClientAccountsReceived(ArrayList<ClientAccount> clientAccounts, boolean isOnMaintenance);
        void onLoginFinished();
        void navigateToFingerprintActivation();
    }

    interface Presenter {
        void onPinEntered(String pin);
        void startSession(Activity activity, Client client);
    }
}
