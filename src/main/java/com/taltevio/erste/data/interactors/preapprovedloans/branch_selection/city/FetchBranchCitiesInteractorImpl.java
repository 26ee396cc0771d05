/*
 * Fetches branch cities through BankingApiService and passes the outcome on to the caller's
 * listener. execute stores the listener, resets the shared callback, then enqueues the request
 * with it. onLoad calls the listener's success and onError calls its fail. cancel and reset both
 * act on that single callback.
 */
package com.taltevio.erste.data.interactors.preapprovedloans.branch_selection.city;

import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCitiesRequest;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCitiesResponse;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;

import java.util.ArrayList;
import javax.inject.Inject;

public class FetchBranchCitiesInteractorImpl implements FetchBranchCitiesInteractor {

    private final BankingApiService bankingApiService;

    /**
     * Replaced on every execute; the callbacks read it only when the response arrives, so they
     * reach the most recently stored listener, and they do not check it for null.
     */
    private ResponseListener<BranchCitiesResponse> listener;

    /**
     * Created once per interactor and reused by every request it sends.
     */
    private ErsteCallback<BranchCitiesResponse> callback = new ErsteCallback<BranchCitiesResponse>() {
        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            listener.fail(errors);
        }

        @Override
        public void onLoad(BranchCitiesResponse data) {
            listener.success(data);
        }
    };

    @Inject
    FetchBranchCitiesInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public void cancel() {
        callback.cancel();
    }

    @Override
    public void execute(BranchCitiesRequest request, ResponseListener<BranchCitiesResponse> listener) {
        this.listener = listener;
        reset();
        bankingApiService.fetchBranchCities(request).enqueue(callback);
    }

    @Override
    public void reset() {
        callback.reset();
    }
}
