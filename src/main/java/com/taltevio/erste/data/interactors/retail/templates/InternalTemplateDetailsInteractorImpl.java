/*
 * Loads internal template details over the network and passes the outcome to the caller's
 * listener. fetchDetails resets the one shared callback, stores the listener in a field, then
 * enqueues the service call with that callback. When the response comes, the callback forwards
 * data to success or errors to fail. cancel and reset act only on that callback.
 */
package com.taltevio.erste.data.interactors.retail.templates;

import com.taltevio.erste.data.models.network.InternalTemplateDetails;
import com.taltevio.erste.data.models.network.InternalTemplateDetailsRequest;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;

import java.util.ArrayList;
import javax.inject.Inject;

public class InternalTemplateDetailsInteractorImpl implements InternalTemplateDetailsInteractor {

    private final BankingApiService bankingApiService;

    /**
     * Set by each fetchDetails call and null before the first one. The callback reads it only when
     * a response arrives, so it reports to the listener stored most recently.
     */
    private ResponseListener<InternalTemplateDetails> listener;

    private ErsteCallback<InternalTemplateDetails> callback = new ErsteCallback<InternalTemplateDetails>() {
        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> error) {
            listener.fail(error);
        }

        @Override
        public void onLoad(InternalTemplateDetails data) {
            listener.success(data);
        }
    };

    @Inject
    InternalTemplateDetailsInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public void cancel() {
        callback.cancel();
    }

    @Override
    public void fetchDetails(InternalTemplateDetailsRequest params, ResponseListener<InternalTemplateDetails> listener) {
        // Resets the shared callback before it is reused for the new request, since every call
        // enqueues this same callback instance.
        reset();
        this.listener = listener;
        bankingApiService.fetchInternalTemplateDetails(params).enqueue(callback);
    }

    @Override
    public void reset() {
        callback.reset();
    }
}
