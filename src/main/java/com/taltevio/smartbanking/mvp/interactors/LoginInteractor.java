/*
 * Declares the login calls. These send credentials with a login method and token type, list the
 * client accounts for an id, select a user, fetch client info, start a session for a Client in an
 * Activity, and read web service info. Most calls reply through a LoginResponseListener typed to
 * their result. Credentials use their own listener, and web service info uses a plain
 * ResponseListener.
 */
package com.taltevio.smartbanking.mvp.interactors;

import android.app.Activity;

import com.taltevio.erste.data.models.TokenLoginType;
import com.taltevio.erste.ui.login.CredentialsResponseListener;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.LoginResponseListener;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;
import com.taltevio.smartbanking.retrofit.model.response.WebServiceInfoResponse;

import java.util.List;

public interface LoginInteractor {
    void cancelCallbacks();

    void sendCredentials(CredentialsResponseListener credentialsResponseListener, String id, String password, LoginMethod loginMethod, TokenLoginType tokenLoginType);

    void startSession(LoginResponseListener<Void> loginResponseListener, Activity activity, Client client);

    void getWebserviceInfo(ResponseListener<WebServiceInfoResponse> responseListener);

    void getUserList(LoginResponseListener<List<ClientAccount>> loginResponseListener, String id);

    void selectUser(LoginResponseListener<Void> voidLoginResponseListener, String userId);

    void getClientInfo(LoginResponseListener<Client> clientLoginResponseListener);
}
