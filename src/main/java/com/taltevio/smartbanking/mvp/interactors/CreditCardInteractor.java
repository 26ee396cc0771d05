/*
 * Declares credit card queries for details and transactions, with cancelCallbacks for pending
 * requests.
 */
package com.taltevio.smartbanking.mvp.interactors;

import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.response.CreditCardDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.CreditCardTransactionsResponse;

public interface CreditCardInteractor {
    void cancelCallbacks();

    void getDetails(ResponseListener<CreditCardDetailsResponse> responseListener, Client client, Account account);

    /**
     * Unlike getDetails, this takes no Client; the card comes as an Account and the period as an
     * int month.
     */
    void getTransactions(ResponseListener<CreditCardTransactionsResponse> responseListener, Account creditCard, int selectedMonth);

}
