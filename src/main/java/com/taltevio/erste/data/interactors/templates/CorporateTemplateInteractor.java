/*
 * Declares what a corporate template screen can ask for: details for a client and barcode,
 * deleting, storing or saving a template, and dropping pending callbacks. No method returns a
 * value. Results must travel through the CorporateTemplateDetailsListener passed to each call.
 */
package com.taltevio.erste.data.interactors.templates;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.models.template.CorporateHub1TemplateRequest;
import com.taltevio.smartbanking.models.Account;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.CorporateTemplateDetailsListener;

public interface CorporateTemplateInteractor {

    void getCorporateHub1Details(CorporateTemplateDetailsListener listener, Client client, String barcode);

    void deleteTemplate(CorporateTemplateDetailsListener listener, CorporateHub1TemplateRequest template);

    void storeTemplate(CorporateTemplateDetailsListener listener, CorporateHub1TemplateRequest template);

    /**
     * Every field is a separate positional argument and most are Strings, so two swapped arguments
     * still compile. Callers must keep the exact order declared here, with amount passed as a
     * String and the Money value in the parameter named account.
     */
    void saveTemplate(CorporateTemplateDetailsListener listener,
                      Client client,
                      String id,
                      Account payerAccount,
                      String recipientName,
                      String recipientStreet,
                      String amount,
                      String note,
                      String description,
                      Money account,
                      String note2,
                      String ukOperator,
                      String swift,
                      String iban,
                      String ukRecipient,
                      String ukSender);

    void cancelCallbacks();
}
