/*
 * Posts the initial-payment-table request for an identifier through BankingApiService and returns
 * the result to a ResponseListener. sendInitialPaymentTable saves the listener in a field, fills
 * an InitialPaymentTableRequest with the identifier alone and enqueues it with a single callback
 * object that lives as long as the interactor. When the call finishes, that callback reads the
 * saved listener and calls fail with the error list or success with the loaded response.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.smartbanking.mvp.interactors.InitialPaymentTableInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.requests.InitialPaymentTableRequest;
import com.taltevio.smartbanking.retrofit.model.response.InitialPaymentTableResponse;

import java.util.ArrayList;
import javax.inject.Inject;

public class InitialPaymentTableInteractorImpl implements InitialPaymentTableInteractor {
    ////////////////////////////////////////////////////////////////////////////////////////
    // Injections
    ////////////////////////////////////////////////////////////////////////////////////////

    private final BankingApiService bankingApiService;

    ////////////////////////////////////////////////////////////////////////////////////////
    // Fields
    ////////////////////////////////////////////////////////////////////////////////////////

    private ResponseListener<InitialPaymentTableResponse> listener;

    /**
     * One shared instance for all requests; it reads the listener field on completion, so it
     * always reports to the listener set by the most recent call.
     */
    private ErsteCallback<InitialPaymentTableResponse> callback = new ErsteCallback<InitialPaymentTableResponse>() {
        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            listener.fail(errors);
        }

        @Override
        public void onLoad(InitialPaymentTableResponse object) {
            listener.success(object);
        }
    };

    ////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////////////////

    @Inject
    InitialPaymentTableInteractorImpl(BankingApiService bankingApiService) {
        super();
        this.bankingApiService = bankingApiService;
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    // Implementation
    ////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void sendInitialPaymentTable(String identifier, final ResponseListener<InitialPaymentTableResponse> responseListener) {
        // Replaces the previous listener; a response to an older request still in flight is then
        // delivered here too.
        listener = responseListener;

        final InitialPaymentTableRequest requestBody = new InitialPaymentTableRequest();
        requestBody.setIdentifier(identifier);
        bankingApiService.sendInitialPaymentTable(requestBody).enqueue(callback);

    }
}
