/*
 * Sends a retail internal payment order to the banking API and reports the result to a
 * ResponseListener. processPaymentOrder stores the listener, resets the shared callback, records
 * whether the request carries a challenge answer and then enqueues. The callback reads both stored
 * fields only when the response arrives, so they reflect the latest call.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.smartbanking.mvp.interactors.CreateInternalPaymentInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.requests.RetailInternalOrderRequest;
import com.taltevio.smartbanking.retrofit.model.response.RetailInternalOrderResponse;

import java.util.ArrayList;
import javax.inject.Inject;

public class CreateInternalPaymentInteractorImpl implements CreateInternalPaymentInteractor {

    private final BankingApiService bankingApiService;
    private ResponseListener<RetailInternalOrderResponse> listener;

    /**
     * Set to true when the latest request had a non-empty challenge answer; it decides how the
     * callback's onErrorCodeOne hook is handled.
     */
    private boolean signing;

    private final ErsteCallback<RetailInternalOrderResponse> callback = new ErsteCallback<RetailInternalOrderResponse>() {

        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            listener.fail(errors);
        }

        @Override
        public void onLoad(RetailInternalOrderResponse response) {
            listener.success(response);
        }

        // While signing, a response that reaches the error-code-one hook is reported as a success;
        // otherwise the base class's handling applies.
        @Override
        protected void onErrorCodeOne(RetailInternalOrderResponse response) {
            if (signing) {
                listener.success(response);
            } else {
                super.onErrorCodeOne(response);
            }
        }
    };

    @Inject
    CreateInternalPaymentInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public void processPaymentOrder(RetailInternalOrderRequest request, ResponseListener<RetailInternalOrderResponse> listener) {
        this.listener = listener;
        reset();
        // This is set after reset and before enqueue, so the callback sees the value for this
        // request. For example, a null or empty challenge answer gives false.
        signing = StringUtils.isNotEmpty(request.getChallengeAnswer());

        bankingApiService.getInternalPaymentItemDetails(request).enqueue(callback);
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
