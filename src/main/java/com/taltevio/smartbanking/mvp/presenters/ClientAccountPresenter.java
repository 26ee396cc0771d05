/*
 * Login-side presenter contract that prepares a client list from ClientAccount entries for a
 * username, selects one client by id, and fetches the list, reporting through a LoginCallback.
 */
package com.taltevio.smartbanking.mvp.presenters;

import android.content.Context;

import com.taltevio.erste.ui.login.BaseLoginMvp;
import com.taltevio.smartbanking.login.LoginCallback;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;

import java.util.List;

public interface ClientAccountPresenter extends BaseLoginMvp.Presenter {

    void prepareClientList(Context context, List<ClientAccount> clients, String username);

    /**
     * Besides the client id, the retail-tab flag is part of every selection request.
     */
    void selectUser(LoginCallback callback, final String clientId, boolean currentTabRetail);

    void getClientList(LoginCallback callback);

}
