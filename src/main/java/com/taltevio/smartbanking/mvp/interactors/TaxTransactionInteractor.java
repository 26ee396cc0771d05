/*
 * Declares one tax transaction query that takes a client, an id and a firstPage int, with the
 * listener last.
 */
package com.taltevio.smartbanking.mvp.interactors;

import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.response.TaxTransactionsResponse;

public interface TaxTransactionInteractor {
    void getTransactions(Client client, String id, int firstPage, ResponseListener<TaxTransactionsResponse> responseListener);
}
