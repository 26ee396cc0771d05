/*
 * Contract that fetches tax transactions for one account or for all accounts, with paging.
 */
package com.taltevio.smartbanking.mvp.presenters;

import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;

public interface TaxTransactionPresenter {

    void getTransactions(Client client, Account account, boolean getAllAccounts);

    /**
     * Takes no arguments, so the paging position is kept inside the implementation.
     */
    void getNextSet();
}
