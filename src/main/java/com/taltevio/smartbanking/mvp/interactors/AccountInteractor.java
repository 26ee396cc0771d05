/*
 * Declares the account queries a presenter can start for one client and account. Each method
 * returns nothing and hands its typed result or errors to the ResponseListener it is given, while
 * cancelCallbacks stops pending replies.
 */
package com.taltevio.smartbanking.mvp.interactors;

import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.AccountTransactionsResponse;
import com.taltevio.smartbanking.retrofit.model.response.AmountInAnnouncementResponse;
import com.taltevio.smartbanking.retrofit.model.response.AuthorizedUsersResponse;
import com.taltevio.smartbanking.retrofit.model.response.MasterCardUsersResponse;

public interface AccountInteractor {
    void cancelCallbacks();

    void getAuthorizedUsers(ResponseListener<AuthorizedUsersResponse> responseListener, Client client, Account account);

    void getChargeableItems(ResponseListener<AmountInAnnouncementResponse> responseListener, Client client, Account account);

    void getDetails(ResponseListener<AccountDetailsResponse> responseListener, Client client, Account account);

    void getMasterCardUsers(ResponseListener<MasterCardUsersResponse> responseListener, Client client, Account account);

    /**
     * The fourth argument is the transactions response already shown, so a caller can ask for the
     * page after it; null asks for the first page, as AccountInteractorImpl in this package does.
     */
    void getTransactions(ResponseListener<AccountTransactionsResponse> responseListener, Client client, Account account, AccountTransactionsResponse currentTransactionResponse);
}
