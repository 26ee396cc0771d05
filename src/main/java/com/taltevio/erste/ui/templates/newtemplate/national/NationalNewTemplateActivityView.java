/*
 * Contract between the new national template screen and its presenter. It offers setters and show,
 * hide and clear calls for the recipient, reference-model and reference-number fields. It also
 * covers pickers fed with lists of model and purpose codes, account selection, and the outcomes of
 * validation and saving. The module binds the activity itself as this view.
 */
package com.taltevio.erste.ui.templates.newtemplate.national;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest;
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.models.Account;

import hr.taltevio.data.core.Store;

import java.util.List;

public interface NationalNewTemplateActivityView extends BaseMvp.View {

    void setLegalRecipientName(String legalRecipientName);

    void setRecipientName(String recipientName);

    void setRecipientAddress(String recipientAddress);

    /**
     * Each select call receives the full list of options to offer and returns nothing.
     */
    void selectDebitModel(List<String> debitModels);

    void selectDemandModel(List<String> demandModels);

    void selectPurposeCode(List<String> purposeCodes);

    void setAccount(Account defaultAccount);

    void showPayerReferenceCode(String referenceCode);

    void showRecipientReferenceCode(String referenceCode);

    void hidePayerReferenceNumberField();

    void clearPayerReferenceNumber();

    void showPayerReferenceNumberField();

    void showPayerReferenceNumber(String referenceNumber);

    void hideRecipientReferenceNumberField();

    void clearRecipientReferenceNumber();

    void showRecipientReferenceNumberField();

    void showRecipientReferenceNumber(String recipientReferenceNumber);

    void showRecipientAddress();

    void showRecipientName();

    void hideRecipientFields();

    void showRecipientAccount(String recipientAccount);

    void selectAccount(Store<Account> accounts, int accountIndex);

    void validate();

    /**
     * Receives the server message together with the request and the response of the template, in
     * one call.
     */
    void showMessageAndProceed(String message, CorporateHub1TemplateRequest templateRequest, CorporateHub1TemplateResponse templateResponse);

    void finishWithSuccess();

    /**
     * Fills the form from an existing template in one call. Most arguments are plain Strings
     * passed by position, so callers must keep this exact order or values land in the wrong fields
     * without any compile error.
     */
    void populateFromExistingData(String payerCustomizedName, String payerAccountNumber, String accountNumber, String legalCreditor, String creditorAddress, String modelCode,
                                  Money money, String purposeCode, String iban, String referenceNumber, String notUsedType, String newTemplateKey);

    void onTemplateVerified(CorporateHub1TemplateRequest templateRequest, CorporateHub1TemplateResponse templateResponse);
}
