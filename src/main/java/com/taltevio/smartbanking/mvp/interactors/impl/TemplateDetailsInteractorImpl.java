/*
 * Fetches template details through the banking API and passes the asynchronous outcome unchanged
 * to a ResponseListener. fetchTemplateDetails stores the listener in a field before enqueuing, and
 * the one shared callback reads that field when the reply arrives. Overlapping calls therefore
 * report to the latest listener.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.erste.data.models.network.TemplateDetailsRequest;
import com.taltevio.erste.data.models.template.TemplateDetailsResponse;
import com.taltevio.smartbanking.mvp.interactors.TemplateDetailsInteractor;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;
import javax.inject.Inject;

public class TemplateDetailsInteractorImpl implements TemplateDetailsInteractor {

    private final BankingApiService bankingApiService;
    private ResponseListener<TemplateDetailsResponse> listener;
    /**
     * Shared by every request from this instance. It sends errors to fail and responses to success
     * on whichever listener is stored at reply time.
     */
    private ErsteCallback<TemplateDetailsResponse> callback = new ErsteCallback<TemplateDetailsResponse>() {
        @Override
        public void onError(ArrayList<Error> errors) {
            listener.fail(errors);
        }

        @Override
        public void onLoad(TemplateDetailsResponse templateDetailsResponse) {
            listener.success(templateDetailsResponse);
        }
    };

    @Inject
    TemplateDetailsInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public void fetchTemplateDetails(TemplateDetailsRequest request,
                                     ResponseListener<TemplateDetailsResponse> listener) {
        // The listener is stored before enqueueing so that it is already in place when the
        // callback runs.
        this.listener = listener;
        bankingApiService
                .fetchTemplateDetails(request)
                .enqueue(callback);
    }
}
