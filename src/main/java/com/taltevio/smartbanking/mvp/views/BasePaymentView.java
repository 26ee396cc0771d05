/*
 * Contract through which a payment presenter fills a form field by field: payer account, amount,
 * recipient account, reference code and number, execution date and description. Recipient handling
 * switches between natural and legal recipients, with separate name setters and an LEI number, and
 * the recipient fields can be hidden together. Card content and a loader are toggled while data is
 * prepared.
 */
package com.taltevio.smartbanking.mvp.views;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.ui.AltaLinMvp;
import com.taltevio.smartbanking.models.Account;

import org.joda.time.DateTime;

/**
 * Payment form contract built on the AltaLin view rather than on the plain base view.
 */
public interface BasePaymentView extends AltaLinMvp.View {

    void showPayerAccount(Account account);

    void showAmount(Money amount);

    void showRecipientAccount(String account);

    void showRecipientReferenceCode(String referenceCode);

    void showRecipientReferenceNumber(String referenceNumber);

    void showExecutionDate(DateTime dateTime);

    void showDescription(String description);

    void showCardContent();

    void showCardLoader();

    void showPartialScanDescription();

    void showRecipientName();

    void showLeiRecipientNumber(String legalRecipientNumber);

    void showNaturalRecipientName();

    void setRecipientName(String recipientName);

    void setLegalRecipientName(String legalRecipientName);

    void hideRecipientFields();

    void showRecipientAddress();

    void hideRecipientReferenceNumber();

    void setRecipientAddress(String recipientAddress);

    /**
     * Overload of showDescription with a flag for multi-line rendering.
     */
    void showDescription(String description, boolean multilineDescription);
}
