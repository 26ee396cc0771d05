/*
 * Sends the initial-agreement request for one identifier through BankingApiService and hands the
 * outcome to a caller-supplied ResponseListener. sendInitialAgreement stores the listener in a
 * field, builds an InitialAgreementRequest carrying only the identifier, and enqueues it with one
 * callback instance shared by every call. That callback forwards an error list to listener.fail
 * and a loaded response to listener.success, reading the field at the moment the response arrives
 * rather than when the request was sent.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.smartbanking.mvp.interactors.InitialAgreementInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.requests.InitialAgreementRequest;
import com.taltevio.smartbanking.retrofit.model.response.InitialAgreementResponse;

import java.util.ArrayList;
import javax.inject.Inject;

public class InitialAgreementInteractorImpl implements InitialAgreementInteractor {
    ////////////////////////////////////////////////////////////////////////////////////////
    // Injections
    ////////////////////////////////////////////////////////////////////////////////////////

    private final BankingApiService bankingApiService;

    ////////////////////////////////////////////////////////////////////////////////////////
    // Fields
    ////////////////////////////////////////////////////////////////////////////////////////

    private ResponseListener<InitialAgreementResponse> listener;

    /**
     * Created once per interactor and reused for every request; it keeps no listener of its own,
     * so each response goes to whatever listener the field holds when it arrives.
     */
    private ErsteCallback<InitialAgreementResponse> callback = new ErsteCallback<InitialAgreementResponse>() {
        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            listener.fail(errors);
        }

        @Override
        public void onLoad(InitialAgreementResponse object) {
            listener.success(object);
        }
    };

    ////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////////////////////////////////////////////

    @Inject
    InitialAgreementInteractorImpl(BankingApiService bankingApiService) {
        super();
        this.bankingApiService = bankingApiService;
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    // Implementation
    ////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void sendInitialAgreement(final String identifier, final ResponseListener<InitialAgreementResponse> responseListener) {
        // Overwrites any earlier listener, so with two requests in flight both responses reach the
        // listener passed last.
        listener = responseListener;
        final InitialAgreementRequest requestBody = new InitialAgreementRequest();
        requestBody.setIdentifier(identifier);
        bankingApiService.sendInitialAgreement(requestBody).enqueue(callback);
    }
}
