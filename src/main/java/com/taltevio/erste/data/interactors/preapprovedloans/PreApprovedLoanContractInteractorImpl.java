/*
 * Submits a pre-approved loan contract request to the banking API and passes the outcome to the
 * caller's listener. execute records the listener, resets the shared callback, marks whether the
 * request is a signing step, then enqueues the call. The one callback reads both the listener and
 * that flag when the reply arrives, so both must be set before the call is enqueued.
 */
package com.taltevio.erste.data.interactors.preapprovedloans;

import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractRequest;
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;

import java.util.ArrayList;
import javax.inject.Inject;

public class PreApprovedLoanContractInteractorImpl implements PreApprovedLoanContractInteractor {

    private final BankingApiService bankingApiService;

    @Inject
    PreApprovedLoanContractInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    private ResponseListener<PreApprovedLoanContractResponse> listener;
    /**
     * True when the current request carries a non-empty challenge response. Only the
     * error-code-one handler checks it.
     */
    private boolean signing;
    private ErsteCallback<PreApprovedLoanContractResponse> callback = new ErsteCallback<PreApprovedLoanContractResponse>() {
        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            listener.fail(errors);
        }

        @Override
        protected void onErrorCodeOne(PreApprovedLoanContractResponse body) {
            // While signing, an error code one response is treated as success
            if (signing) {
                listener.success(body);
            } else {
                super.onErrorCodeOne(body);
            }
        }

        @Override
        public void onLoad(PreApprovedLoanContractResponse object) {
            listener.success(object);
        }
    };

    @Override
    public void cancel() {
        callback.cancel();
    }

    @Override
    public void execute(PreApprovedLoanContractRequest request, ResponseListener<PreApprovedLoanContractResponse> listener) {
        this.listener = listener;
        reset();
        // For example, a request with its challenge response filled in makes an error-code-one
        // reply reach success with its body, while a request with an empty challenge response
        // falls back to the base class handling.
        this.signing = StringUtils.isNotEmpty(request.getChallengeResponse());
        this.bankingApiService.sendPreApprovedLoanContract(request).enqueue(callback);
    }

    @Override
    public void reset() {
        callback.reset();
    }

}
