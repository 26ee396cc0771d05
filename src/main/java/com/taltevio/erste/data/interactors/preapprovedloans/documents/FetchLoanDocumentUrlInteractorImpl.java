/*
 * Fetches a loan document through BankingApiService and passes the result on to the caller's
 * listener. execute stores the listener, resets the shared callback, then enqueues the request
 * with it. onLoad forwards to success and onError forwards to fail. cancel and reset act on that
 * same callback.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.documents;

import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocumentRequest;
import com.taltevio.erste.data.models.preapprovedloans.documents.LoanDocumentResponse;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;

import java.util.ArrayList;
import javax.inject.Inject;

public class FetchLoanDocumentUrlInteractorImpl implements FetchLoanDocumentUrlInteractor {

    private final BankingApiService bankingApiService;

    /**
     * Replaced on each execute; the callbacks read it when the response arrives, so they reach the
     * latest stored listener, and they do not check it for null.
     */
    private ResponseListener<LoanDocumentResponse> listener;

    /**
     * A single instance that every request from this interactor reuses.
     */
    private ErsteCallback<LoanDocumentResponse> callback = new ErsteCallback<LoanDocumentResponse>() {
        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            listener.fail(errors);
        }

        @Override
        public void onLoad(LoanDocumentResponse data) {
            listener.success(data);
        }
    };

    @Inject
    FetchLoanDocumentUrlInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public void cancel() {
        callback.cancel();
    }

    @Override
    public void execute(LoanDocumentRequest request, ResponseListener<LoanDocumentResponse> listener) {
        this.listener = listener;
        reset();
        bankingApiService.fetchLoanDocument(request).enqueue(callback);
    }

    @Override
    public void reset() {
        callback.reset();
    }
}
