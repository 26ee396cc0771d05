/*
 * Fetches corporate template details by enqueuing a call on the banking API service and relaying
 * its result through one shared callback. fetchTemplateDetails stores the listener in a field
 * before enqueuing, and the callback reads that field only when a result arrives. Because of this,
 * overlapping fetches deliver every outcome to the most recently supplied listener.
 */
package com.taltevio.erste.data.interactors.corporate;

import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;

import java.util.ArrayList;

import hr.taltevio.data.errors.Error;
import javax.inject.Inject;

public class CorporateTemplateDetailsInteractorImpl implements CorporateTemplateDetailsInteractor {

    private BankingApiService bankingApiService;
    private ResponseListener<CorporateHub1TemplateResponse> listener;

    /**
     * Created once per interactor and reused for every request; onError forwards the errors to
     * fail, and onLoad forwards the response to success.
     */
    private ErsteCallback<CorporateHub1TemplateResponse> callback = new ErsteCallback<CorporateHub1TemplateResponse>() {
        @Override
        public void onError(ArrayList<Error> errors) {
            listener.fail(errors);
        }

        @Override
        public void onLoad(CorporateHub1TemplateResponse response) {
            listener.success(response);
        }
    };

    @Inject
    CorporateTemplateDetailsInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public void fetchTemplateDetails(CorporateHub1TemplateRequest request, ResponseListener<CorporateHub1TemplateResponse> listener) {
        this.listener = listener;
        bankingApiService.getCorporateHub1TemplateDetails(request).enqueue(callback);
    }

}
