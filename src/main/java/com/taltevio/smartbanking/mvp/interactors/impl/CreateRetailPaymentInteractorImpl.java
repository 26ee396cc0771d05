/*
 * Sends a retail payment order to the banking API through getPaymentItemDetails and passes the
 * result to a ResponseListener. processPaymentOrder saves the listener, resets the single
 * callback, notes whether the request carries a challenge answer and then enqueues. The callback
 * uses the listener and that flag as they stand when the response comes back.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.smartbanking.mvp.interactors.CreateRetailPaymentInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.requests.RetailHub1Request;
import com.taltevio.smartbanking.retrofit.model.response.RetailHub1Response;

import java.util.ArrayList;
import javax.inject.Inject;

public class CreateRetailPaymentInteractorImpl implements CreateRetailPaymentInteractor {

    private final BankingApiService bankingApiService;
    private ResponseListener<RetailHub1Response> listener;

    /**
     * Set to true when the latest request carried a non-empty challenge answer. While it is true,
     * the error-code-one hook reports success.
     */
    private boolean signing;

    private final ErsteCallback<RetailHub1Response> callback = new ErsteCallback<RetailHub1Response>() {

        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            listener.fail(errors);
        }

        @Override
        public void onLoad(RetailHub1Response response) {
            listener.success(response);
        }

        // With a challenge answer present, this response goes to the listener's success method.
        // Without one, the base class handles it.
        @Override
        protected void onErrorCodeOne(RetailHub1Response response) {
            if (signing) {
                listener.success(response);
            } else {
                super.onErrorCodeOne(response);
            }
        }
    };

    @Inject
    CreateRetailPaymentInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public void processPaymentOrder(RetailHub1Request request, ResponseListener<RetailHub1Response> listener) {
        this.listener = listener;
        reset();
        // This is computed per request before enqueueing. For example, an answer of "" gives
        // false, so the base handling applies.
        signing = StringUtils.isNotEmpty(request.getChallengeAnswer());

        bankingApiService.getPaymentItemDetails(request).enqueue(callback);
    }

    @Override
    public void cancel() {
        callback.cancel();
    }

    @Override
    public void reset() {
        callback.reset();
    }


}
