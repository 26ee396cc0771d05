/*
 * Drives the national template details screen. init stores the request and response, looks up the
 * debit account, the payment models and the purpose code, and pushes trimmed values to the view.
 * Menu choices go back to the view together with the stored data, while delete and save show a
 * loader and hand the stored request to the interactor. One listener handles the result of both,
 * hiding the loader and then either passing the server message or showing errors. processActions,
 * deleteTemplate and saveTemplate read fields that only init sets, so init must run first.
 */
package com.taltevio.erste.ui.templates.details.national;

import com.taltevio.erste.data.interactors.templates.CorporateTemplateInteractor;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse;
import com.taltevio.erste.ui.shared.utils.BasePaymentUtils;
import com.taltevio.smartbanking.custom.UserNotLoggedInException;
import com.taltevio.smartbanking.generated.models.BaseAccount;
import com.taltevio.smartbanking.generated.models.BasePaymentPurposeCode;
import com.taltevio.smartbanking.helpers.AccountHelper;
import com.taltevio.smartbanking.models.PaymentModel;
import com.taltevio.smartbanking.models.PaymentPurposeCode;
import com.taltevio.smartbanking.mvp.listeners.CorporateTemplateDetailsListener;

import hr.taltevio.data.core.Filter;
import hr.taltevio.data.errors.Error;

import java.util.ArrayList;
import javax.inject.Inject;

public class NationalTemplateDetailsPresenterImpl implements NationalTemplateDetailsPresenter {

    private NationalTemplateDetailsActivityView nationalTemplateDetailsActivityView;
    private CorporateTemplateInteractor corporateTemplateInteractor;
    private CorporateHub1TemplateResponse response;
    private CorporateHub1TemplateRequest request;

    /**
     * Shared by deleteTemplate and saveTemplate, so the callback alone does not say which of them
     * finished. On success it passes the head message when both the response and its head exist,
     * and null otherwise.
     */
    private CorporateTemplateDetailsListener corporateTemplateProcessListener = new CorporateTemplateDetailsListener() {

        @Override
        public void success(CorporateHub1TemplateRequest request, CorporateHub1TemplateResponse model) {
            nationalTemplateDetailsActivityView.hideLoader();
            nationalTemplateDetailsActivityView.onTemplateProcessed(model != null &&model.getHead() != null ? model.getHead().getMessage() : null);
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            nationalTemplateDetailsActivityView.hideLoader();
            nationalTemplateDetailsActivityView.showError(errors);
        }
    };


    @Inject
    public NationalTemplateDetailsPresenterImpl(NationalTemplateDetailsActivityView view, CorporateTemplateInteractor interactor) {
        nationalTemplateDetailsActivityView = view;
        corporateTemplateInteractor = interactor;
    }

    /**
     * The model is read without a null check, so it must not be null. Trimmed text that is null
     * becomes "", and the account name becomes null when no account matches. realCreditor,
     * creditorAddress and the LEI number are passed on unchanged.
     */
    @Override
    public void init(CorporateHub1TemplateRequest request, CorporateHub1TemplateResponse model, boolean disableConfirmation) {

        this.request = request;
        response = model;

        try {
            BaseAccount account = AccountHelper.getAccountByNumber(model.getDebitAccountNumber());
            PaymentModel debitModel = BasePaymentUtils.findPaymentModel(model.getDebitModel());
            PaymentModel demandModel = BasePaymentUtils.findPaymentModel(model.getDemandModel());

            // Keeps the first purpose code whose value equals the model's code. A null result is
            // shown to the view as an empty string.
            BasePaymentPurposeCode code = BasePaymentUtils.getPaymentPurposeCodes().filter(new Filter<PaymentPurposeCode>() {
                @Override
                public boolean filter(PaymentPurposeCode data) {
                    return data.getValue().equals(model.getPurposeCode());
                }
            }).first();

            // Changes the model's own debit amount, and the stored response is the same object, so
            // it changes too. When no account matches, the currency falls back to "EUR".
            model.getDebitAmount().setCurrency(account != null ? account.getCurrencySymbol() : "EUR");

            nationalTemplateDetailsActivityView.showData(
                    model.getTemplateName()!=null?model.getTemplateName().trim():"", account != null ? account.getName() : null, model.getPayerName()!=null? model.getPayerName().trim(): "",
                    debitModel, model.getDebitReferenceNumber() !=null? model.getDebitReferenceNumber().trim():"", model.getRecipientIban() !=null? model.getRecipientIban().trim(): "",
                    model.getRecipientName()!=null? model.getRecipientName().trim(): "", demandModel,
                    model.getDemandReferenceNumber()!=null? model.getDemandReferenceNumber().trim():"", model.getDebitAmount(), code != null ? code.getPurposeCode(): "",
                    model.getDescription()!=null? model.getDescription().trim(): "", model.getRealCreditor(), model.getCreditorAddress(), model.getLeiRecipientNumber());

            if (disableConfirmation) {
                nationalTemplateDetailsActivityView.hideConfirmationLayout();
            }

        } catch (UserNotLoggedInException e) {
            nationalTemplateDetailsActivityView.showSessionExpired();
        }
    }

    /**
     * Menu ids work as follows: 0 opens a new payment order from the response, 1 edits using both
     * the request and the response, and 2 asks the view to confirm deletion. Any other id is
     * ignored. The deletion itself runs only through deleteTemplate.
     */
    @Override
    public void processActions(int menuId) {
        switch (menuId) {
            case 0:
                nationalTemplateDetailsActivityView.createNewPaymentOrder(response);
                break;
            case 1:
                nationalTemplateDetailsActivityView.editTemplate(request, response);
                break;
            case 2:
                nationalTemplateDetailsActivityView.confirmTemplateDelete();
                break;
            default:
                break;
        }
    }

    @Override
    public void deleteTemplate() {
        // The loader is shown before the call, and the shared listener hides it on success or
        // failure.
        nationalTemplateDetailsActivityView.showLoader();
        corporateTemplateInteractor.deleteTemplate(corporateTemplateProcessListener, request);
    }

    @Override
    public void saveTemplate() {
        nationalTemplateDetailsActivityView.showLoader();
        // Sends the request that init stored, not one rebuilt from the screen; the shared listener
        // reports the outcome.
        corporateTemplateInteractor.storeTemplate(corporateTemplateProcessListener, request);
    }
}
