/*
 * Presenter contract for the SEPA new template screen, the counterpart of
 * SepaNewTemplateActivityView. It loads a template, validates and reacts to IBAN input, including
 * pasted text, and opens pickers whose answers return through onResultReceived. saveTemplate
 * receives every field as a separate argument.
 */
package com.taltevio.erste.ui.templates.newtemplate.sepa

import android.content.Intent
import co.taltevio.presenters.model.Money
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.shared.views.cells.iban.validation.ValidationResult

interface SepaNewTemplateDetailsPresenter {

    /**
     * Loads an existing template; isEditExistingTemplate is passed along with it.
     */
    fun getData(paymentTemplate: IntPaymentOrderTemplateResponse?, isEditExistingTemplate: Boolean)

    fun validateIban(ibanText: String)

    /**
     * All values are non-null except receipientLeiNr, and the template id is an Int here.
     */
    fun saveTemplate(templateId: Int, templateName: String, amount: Money, selectedBic: String, ibanOrAccountNumber: String, recipientName: String, recipientAddress: String, city: String, recipientCountry: String, recipientBankName: String, description: String, purposeCodeString: String, payerReferenceCode: String, payerReferenceNumber: String, receipientLeiNr: String?)

    fun onResultReceived(requestCode: Int, data: Intent?)

    /**
     * The validation result is nullable here, so a change can arrive without one.
     */
    fun onRecipientAccountNumberChanged(accountNumber: String, result: ValidationResult?)

    fun onRecipientAccountNumberPasted(input: String)

    fun openPayerAccountSelection()

    fun openPurposeCodeSelection()

    fun openPayerReferenceCodeSelection()

    /**
     * The BIC list is passed in by the caller and not loaded by this method.
     */
    fun openBicSwiftDialog(bicList: List<String>)

    fun onPayerReferenceCodeSelected(payerReferenceCode: String)

    fun openCountryDialog(countryList: List<String>)

    fun openCountrySelection()
}
