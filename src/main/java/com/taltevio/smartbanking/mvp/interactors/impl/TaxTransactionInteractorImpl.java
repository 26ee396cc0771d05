/*
 * Requests tax transactions for one account and tax type, fills the request with the client's
 * identification fields, and forwards the asynchronous result to a ResponseListener.
 * getTransactions stores the listener in a field that the single shared callback reads when the
 * reply arrives. Because of this, overlapping calls deliver every reply to the most recently
 * supplied listener. An error list goes to fail and a loaded response goes to success, both
 * unchanged.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.erste.EbcApplication;
import com.taltevio.smartbanking.enums.Direction;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.TaxTransactionInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.requests.TaxTransactionsRequest;
import com.taltevio.smartbanking.retrofit.model.response.TaxTransactionsResponse;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;
import javax.inject.Inject;

public class TaxTransactionInteractorImpl implements TaxTransactionInteractor {

    /**
     * Set on each getTransactions call and read later by the callback; it is null before the first
     * call.
     */
    private ResponseListener<TaxTransactionsResponse> taxTransactionsResponseResponseListener;
    private final BankingApiService bankingApiService;

    @Inject
    TaxTransactionInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public void getTransactions(Client client, String accountNumber, int taxType,
                                ResponseListener<TaxTransactionsResponse> taxTransactionsResponseResponseListener) {
        EbcApplication.getInstance();
        this.taxTransactionsResponseResponseListener = taxTransactionsResponseResponseListener;
        TaxTransactionsRequest taxTransactionsRequest = new TaxTransactionsRequest();
        taxTransactionsRequest.setAccountNumber(accountNumber);
        taxTransactionsRequest.setTaxType(taxType);
        // The direction is always INITIAL; this class never builds a request with any other
        // direction.
        taxTransactionsRequest.setDirection(Direction.INITIAL);
        // Client fields are read without a null check, so client must be non-null or this line
        // throws.
        taxTransactionsRequest.setClientMatNumber(client.getMatNumberClient());
        taxTransactionsRequest.setClientType(client.getClientType());
        taxTransactionsRequest.setUserMatNumber(client.getMatNumberUser());
        taxTransactionsRequest.setUserType(client.getUserType());
        taxTransactionsRequest.setServiceId(client.getServiceId());
        // The call is enqueued and returns at once; the listener is notified later through
        // initialTaxTransactionsCallback.
        bankingApiService
                .getTaxTransactions(taxTransactionsRequest)
                .enqueue(initialTaxTransactionsCallback);
    }

    /**
     * Callback for the initial tax transactions request
     */
    private ErsteCallback<TaxTransactionsResponse> initialTaxTransactionsCallback =
            new ErsteCallback<TaxTransactionsResponse>() {

                @Override
                public void onError(ArrayList<Error> errors) {

                    // The server error list is forwarded as received, with no filtering by code.
                    taxTransactionsResponseResponseListener.fail(errors);

                }

                @Override
                public void onLoad(TaxTransactionsResponse taxTransactionsResponse) {

                    taxTransactionsResponseResponseListener.success(taxTransactionsResponse);
                }
            };
}
