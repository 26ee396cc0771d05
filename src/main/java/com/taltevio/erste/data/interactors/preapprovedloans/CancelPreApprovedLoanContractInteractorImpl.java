/*
 * Sends a cancel request for a pre-approved loan contract through the banking API and reports the
 * result to the caller's listener. execute stores the listener, resets the shared callback, then
 * enqueues the call. The single callback instance passes errors to fail and passes any loaded
 * response to success as null.
 */
package com.taltevio.erste.data.interactors.preapprovedloans;

import com.taltevio.erste.data.models.preapprovedloans.CancelPreApprovedLoanContractRequest;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;
import com.taltevio.smartbanking.retrofit.model.response.EmptyResponse;

import java.util.ArrayList;
import javax.inject.Inject;

public class CancelPreApprovedLoanContractInteractorImpl implements CancelPreApprovedLoanContractInteractor {

    private final BankingApiService bankingApiService;

    @Inject
    CancelPreApprovedLoanContractInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    /**
     * Replaced on each execute and read only when the callback fires, so it holds the listener of
     * the most recent call.
     */
    private ResponseListener<Void> listener;
    private ErsteCallback<EmptyResponse> callback = new ErsteCallback<EmptyResponse>() {
        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            listener.fail(errors);
        }

        @Override
        public void onLoad(EmptyResponse object) {
            // The response body carries nothing to return, so success gets null, matching the Void
            // listener type.
            listener.success(null);
        }
    };

    @Override
    public void cancel() {
        callback.cancel();
    }

    @Override
    public void execute(CancelPreApprovedLoanContractRequest request, ResponseListener<Void> listener) {
        this.listener = listener;
        reset();
        bankingApiService.cancelPreApprovedLoanContract(request).enqueue(callback);
    }

    @Override
    public void reset() {
        callback.reset();
    }
}
