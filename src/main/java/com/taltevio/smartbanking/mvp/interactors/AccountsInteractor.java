/*
 * Declares the account-list query and a deprecated refresh, on top of BaseInteractor.
 */
package com.taltevio.smartbanking.mvp.interactors;

import android.app.Activity;

import com.taltevio.erste.data.interactors.BaseInteractor;
import com.taltevio.erste.ui.accounts.list.AccountType;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;

import java.util.List;

public interface AccountsInteractor extends BaseInteractor {

    /**
     * Results are filtered by AccountType, and the checked UserNotLoggedInException makes every
     * caller handle the not-logged-in case.
     */
    void getAccounts(ResponseListener<List<Account>> listener, Client client, AccountType accountType) throws UserNotLoggedInException;

    /**
     * Takes an Activity and reports only completion through a Void listener.
     */
    @Deprecated
    void refreshAccounts(Activity activity, ResponseListener<Void> listener);
}
