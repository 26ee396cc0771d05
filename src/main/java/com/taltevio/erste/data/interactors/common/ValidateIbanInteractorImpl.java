/*
 * Validates an IBAN by wrapping it in an IbanValidationRequest, sending it through
 * BankingApiService.checkSepaFields and enqueuing the call with one shared callback. validateIban
 * first stores the caller's listener in a field. The callback later forwards a loaded response to
 * listener.success, or an error list to listener.fail.
 */
package com.taltevio.erste.data.interactors.common;

import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.requests.IbanValidationRequest;
import com.taltevio.smartbanking.retrofit.model.response.IbanValidationResponse;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;
import javax.inject.Inject;

public class ValidateIbanInteractorImpl implements ValidateIbanInteractor {

    private final BankingApiService bankingApiService;
    /**
     * Set on each validateIban call and read by the callback when the response arrives, so it must
     * be assigned before the request is enqueued.
     */
    private ResponseListener<IbanValidationResponse> listener;
    /**
     * A single callback instance serves every request. It carries no request data and uses
     * whichever listener the field holds when it runs.
     */
    private ErsteCallback<IbanValidationResponse> callback = new ErsteCallback<IbanValidationResponse>() {

        @Override
        public void onError(ArrayList<Error> errors) {
            listener.fail(errors);
        }

        @Override
        public void onLoad(IbanValidationResponse response) {
            listener.success(response);
        }
    };

    @Inject
    ValidateIbanInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public void validateIban(ResponseListener<IbanValidationResponse> listener, String iban) {
        this.listener = listener;
        bankingApiService.checkSepaFields(new IbanValidationRequest(iban)).enqueue(callback);
    }
}
