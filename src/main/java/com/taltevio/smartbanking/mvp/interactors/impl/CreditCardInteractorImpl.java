/*
 * Loads credit card details and paged card transactions from the banking API and gives each result
 * to its own ResponseListener. Each kind of request has its own listener field and callback, so a
 * details call and a transactions call can be outstanding at once without replacing each other's
 * listener. cancelCallbacks cancels both callbacks. Both callbacks drop the error string they
 * receive and call fail with null.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.interactors.CreditCardInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.BaseCallback;
import com.taltevio.smartbanking.retrofit.model.requests.CreditCardDetailsRequest;
import com.taltevio.smartbanking.retrofit.model.requests.CreditCardTransactionsRequest;
import com.taltevio.smartbanking.retrofit.model.response.CreditCardDetailsResponse;
import com.taltevio.smartbanking.retrofit.model.response.CreditCardTransactionsResponse;
import javax.inject.Inject;

public class CreditCardInteractorImpl implements CreditCardInteractor {

    private final BankingApiService bankingApiService;
    private final Preferences preferences;

    /**
     * These are set by getDetails and getTransactions respectively and read when the matching
     * callback fires, so a later call of the same kind replaces the earlier listener.
     */
    private ResponseListener<CreditCardDetailsResponse> creditCardDetailsResponseListener;
    private ResponseListener<CreditCardTransactionsResponse> creditCardTransactionResponseListener;

    private BaseCallback<CreditCardDetailsResponse> cardDetailsResponseCallback = new BaseCallback<CreditCardDetailsResponse>() {
        @Override
        public void onSuccess(CreditCardDetailsResponse response) {
            CreditCardInteractorImpl.this.creditCardDetailsResponseListener.success(response);
        }

        @Override
        public void onError(String error) {
            CreditCardInteractorImpl.this.creditCardDetailsResponseListener.fail(null);
        }


    };

    private BaseCallback<CreditCardTransactionsResponse> creditCardTransactionsResponseBaseCallback = new BaseCallback<CreditCardTransactionsResponse>() {
        @Override
        public void onSuccess(CreditCardTransactionsResponse response) {
            CreditCardInteractorImpl.this.creditCardTransactionResponseListener.success(response);

        }

        @Override
        public void onError(String error) {
            CreditCardInteractorImpl.this.creditCardTransactionResponseListener.fail(null);
        }
    };


    @Inject
    CreditCardInteractorImpl(BankingApiService bankingApiService, Preferences preferences) {
        this.bankingApiService = bankingApiService;
        this.preferences = preferences;
    }

    @Override
    public void cancelCallbacks() {
        this.cardDetailsResponseCallback.cancel();
        this.creditCardTransactionsResponseBaseCallback.cancel();
    }

    @Override
    public void getDetails(ResponseListener<CreditCardDetailsResponse> responseListener, Client client,
                           Account creditCardOfClient) {
        this.creditCardDetailsResponseListener = responseListener;
        CreditCardDetailsRequest request = new CreditCardDetailsRequest();
        // Corporate clients are identified by getClientOib, getClientType and getMatNumberClient;
        // all other clients by getOib, getUserType and getMatNumberUser.
        if (client.isCorporate()) {
            request.setOib(client.getClientOib());
            request.setUserType(client.getClientType());
            request.setUserMatNumber(client.getMatNumberClient());
        } else {
            request.setOib(client.getOib());
            request.setUserType(client.getUserType());
            request.setUserMatNumber(client.getMatNumberUser());
        }
        // Details use getAccountNumberOrIban, while transactions use getAccountNumber.
        request.setAccountNumber(creditCardOfClient.getAccountNumberOrIban());
        // The current language's id is sent as its String.valueOf text. This is the only place
        // preferences is used.
        request.setLanguage(String.valueOf(preferences.getCurrentLanguage().getId()));
        // The details callback is reset before each enqueue, as the transactions callback is in
        // getTransactions.
        cardDetailsResponseCallback.reset();
        bankingApiService.getCreditCardsDetails(request).enqueue(cardDetailsResponseCallback);


    }

    @Override
    public void getTransactions(ResponseListener<CreditCardTransactionsResponse> responseListener, Account
            creditCardOfClient, int pageNumber) {

        this.creditCardTransactionResponseListener = responseListener;

        CreditCardTransactionsRequest request = new CreditCardTransactionsRequest();
        request.setAccountNumber(creditCardOfClient.getAccountNumber());
        // pageNumber is passed through unchanged, and the transactions request carries no client
        // identification.
        request.setPageNumber(pageNumber);
        creditCardTransactionsResponseBaseCallback.reset();
        bankingApiService.getCreditCardsTransactions(request).enqueue(creditCardTransactionsResponseBaseCallback);

    }
}
