/*
 * Builds corporate payment template requests from a client and form data, sends them to the
 * banking API and reports the outcome through a listener. All four operations (view, new or edit,
 * delete, store) call the same getCorporateHub1TemplateDetails endpoint and differ only in the
 * request's action and fields. Each call stores its listener and request in fields, resets the one
 * shared callback and enqueues. On success the callback passes the stored request back along with
 * the response; on failure it passes the error list.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.interactors.templates.CorporateTemplateInteractor;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.CorporateTemplateDetailsListener;
import com.taltevio.smartbanking.retrofit.BankingApiService;
import com.taltevio.smartbanking.retrofit.callback.ErsteCallback;

import java.util.ArrayList;
import javax.inject.Inject;

public class CorporateTemplateInteractorImpl implements CorporateTemplateInteractor {

    private BankingApiService bankingApiService;
    /**
     * Each operation overwrites both fields, and the callback reads them only when a response
     * arrives, so a response goes to whichever listener and request the most recent call stored.
     */
    private CorporateTemplateDetailsListener listener;
    private CorporateHub1TemplateRequest request;


    /**
     * One callback serves every operation. onLoad hands the listener the request that was sent
     * together with the response, so the caller gets back the action and fields it sent.
     */
    private ErsteCallback<CorporateHub1TemplateResponse> callback = new ErsteCallback<CorporateHub1TemplateResponse>() {
        @Override
        public void onLoad(CorporateHub1TemplateResponse response) {
            listener.success(request, response);
        }

        @Override
        public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
            listener.fail(errors);
        }
    };

    @Inject
    CorporateTemplateInteractorImpl(BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }


    @Override
    public void cancelCallbacks() {
        this.callback.cancel();
    }


    @Override
    public void getCorporateHub1Details(CorporateTemplateDetailsListener listener, Client client, String templateId) {

        this.listener = listener;
        // A view request carries only the client and user identification and the template id.
        request = new CorporateHub1TemplateRequest();
        request.setClientMatNumber(client.getMatNumberClient());
        request.setClientType(client.getClientType());
        request.setUserMatNumber(client.getMatNumberUser());
        request.setUserType(client.getUserType());
        request.setAction(CorporateHub1TemplateRequest.Action.VIEW);
        request.setTemplateId(templateId);

        // Every operation calls reset on the shared callback before enqueueing on it.
        callback.reset();
        bankingApiService.getCorporateHub1TemplateDetails(request).enqueue(callback);

    }


    @Override
    public void saveTemplate(
            CorporateTemplateDetailsListener listener, Client client, String templateName, Account withdrawalAccount,
            String debitModel, String debitReferenceNumber, String recipientIban, String creditModel,
            String creditReferenceNumber, Money amount, String purposeCode, String description, String templateID,
            String creditor, String address, String leiRecipientNumber) {

        this.listener = listener;
        request = new CorporateHub1TemplateRequest();
        request.setClientMatNumber(client.getMatNumberClient());
        request.setClientType(client.getClientType());
        request.setUserMatNumber(client.getMatNumberUser());
        request.setUserType(client.getUserType());
        // A non-null templateID edits that template. A null one creates a new template and leaves
        // the template id unset.
        if (templateID != null) {
            request.setAction(CorporateHub1TemplateRequest.Action.EDIT);
            request.setTemplateId(templateID);
        } else {
            request.setAction(CorporateHub1TemplateRequest.Action.NEW);
        }
        request.setTemplateName(templateName);
        // Null text fields become empty strings, and a null withdrawal account gives an empty
        // debit account number. The amount and the credit reference number are passed through as
        // given.
        request.setDebitAccountNumber(withdrawalAccount != null ? withdrawalAccount.getAccountNumberOrIban() : "");
        request.setDebitModel(debitModel == null ? "" : debitModel);
        request.setDebitReferenceNumber(debitReferenceNumber == null ? "" : debitReferenceNumber);
        request.setDebitAmount(amount);
        request.setDemandIban(recipientIban == null ? "" : recipientIban);
        request.setDemandModel(creditModel == null ? "" : creditModel);
        request.setDemandReferenceNumber(creditReferenceNumber);
        request.setPurposeCode(purposeCode == null ? "" : purposeCode);
        request.setDescription(description == null ? "" : description);
        request.setRealCreditor(creditor != null ? creditor : "");
        request.setCreditorAddress(address != null ? address : "");
        request.setLeiRecipientNumber(leiRecipientNumber != null ? leiRecipientNumber : "");

        callback.reset();
        bankingApiService.getCorporateHub1TemplateDetails(request).enqueue(callback);

    }


    @Override
    public void deleteTemplate(CorporateTemplateDetailsListener listener, CorporateHub1TemplateRequest request) {

        // Changes the caller's request object in place, setting the fixed format value and the
        // DELETE action, so the caller's instance also holds these values afterwards.
        this.listener = listener;
        this.request = request;
        this.request.setFormat("0492");
        this.request.setAction(CorporateHub1TemplateRequest.Action.DELETE);

        callback.reset();
        bankingApiService.getCorporateHub1TemplateDetails(request).enqueue(callback);

    }


    @Override
    public void storeTemplate(CorporateTemplateDetailsListener listener, CorporateHub1TemplateRequest request) {

        // Works like deleteTemplate but keeps whatever action the caller already set on the
        // request; only the format is set here.
        this.listener = listener;
        this.request = request;
        this.request.setFormat("0492");

        callback.reset();
        bankingApiService.getCorporateHub1TemplateDetails(request).enqueue(callback);

    }
}
