/*
 * Fetches the template list through the banking API and passes the asynchronous result unchanged
 * to a ResponseListener. fetchTemplates saves the listener in a field before enqueuing the call,
 * and the single shared callback reads it when the reply arrives, so overlapping calls all report
 * to the most recent listener.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import com.taltevio.erste.data.interactors.templates.TemplateListInteractor;
import com.taltevio.erste.data.models.network.TemplateListRequest;
import com.taltevio.erste.data.models.template.TemplateListResponse;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;
import javax.inject.Inject;

public class TemplateListInteractorImpl implements TemplateListInteractor {

    private final BankingApiService bankingApiService;
    private ResponseListener<TemplateListResponse> listener;
    /**
     * One callback serves every request from this instance. It forwards errors to fail and
     * responses to success on the listener stored at reply time.
     */
    private ErsteCallback<TemplateListResponse> callback = new ErsteCallback<TemplateListResponse>() {
        @Override
        public void onError(ArrayList<Error> errors) {
            listener.fail(errors);
        }

        @Override
        public void onLoad(TemplateListResponse templateListResponse) {
            listener.success(templateListResponse);
        }
    };

    @Inject
    TemplateListInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public void fetchTemplates(TemplateListRequest templateListRequest,
                               ResponseListener<TemplateListResponse> listener) {
        // The listener must be stored before enqueueing, because the callback reads this field.
        this.listener = listener;
        bankingApiService
                .fetchTemplates(templateListRequest)
                .enqueue(callback);
    }

}
