/*
 * Fetches a city's branch list through BankingApiService and passes the outcome on to the caller's
 * listener. execute stores the listener, resets the shared callback, then enqueues the request
 * with that callback. onLoad forwards to the listener's success and onError forwards to its fail.
 * cancel and reset both act on that same callback instance.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.branch;

import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.BranchListRequest;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.BranchListResponse;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;

import java.util.ArrayList;
import javax.inject.Inject;

public class FetchBranchListByCityInteractorImpl implements FetchBranchListByCityInteractor {

    private final BankingApiService bankingApiService;

    /**
     * Replaced on every execute; the callbacks read it when the response arrives, so they reach
     * the most recently stored listener, and they do not check it for null.
     */
    private ResponseListener<BranchListResponse> listener;

    /**
     * One callback object serves every request this interactor makes.
     */
    private ErsteCallback<BranchListResponse> callback = new ErsteCallback<BranchListResponse>() {
        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            listener.fail(errors);
        }

        @Override
        public void onLoad(BranchListResponse data) {
            listener.success(data);
        }
    };

    @Inject
    FetchBranchListByCityInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public void cancel() {
        callback.cancel();
    }

    @Override
    public void execute(BranchListRequest request, ResponseListener<BranchListResponse> listener) {
        this.listener = listener;
        reset();
        bankingApiService.fetchBranchListByCity(request).enqueue(callback);
    }

    @Override
    public void reset() {
        callback.reset();
    }
}
