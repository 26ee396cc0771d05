/*
 * View contract for the SEPA new template screen, which SepaNewTemplateModule binds to
 * SepaNewTemplateActivity. The presenter drives the screen through it: it opens pickers for the
 * payer account, BIC/SWIFT, country, purpose code and payer reference model, and fills fields from
 * an existing template. It also shows one validation error per field, toggles the payer reference
 * number field and ends the screen on success. Verified or saved templates come back as
 * IntPaymentOrderTemplateResponse.
 */
package com.taltevio.erste.ui.templates.newtemplate.sepa

import co.taltevio.presenters.model.Money
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.smartbanking.models.Account
import hr.taltevio.data.core.Store

interface SepaNewTemplateActivityView : BaseMvp.View {

    /**
     * The account store is nullable, so the view must cope with having no account list.
     */
    fun selectAccount(payerAccountStore: Store<Account>?, payerAccountSelectionCode: Int)

    fun setAccount(account: Account?)

    fun finishWithSuccess()

    fun validate()

    fun showRecipientAccount(recipientAccount: String)

    fun populateBicSwiftCellOrOpenDialog(bicList: List<String>)

    /**
     * Only amount, the reference-code pair and the LEI number are non-null; the view must accept
     * null for every other field.
     */
    fun populateFromExistingData(templateName: String?,
                                 amount: Money,
                                 recipientBic: String?,
                                 recipientIban: String?,
                                 recipientName: String?,
                                 recipientAddress: String?,
                                 recipientCity: String?,
                                 recipientCountry: String?,
                                 description: String?,
                                 purposeCode: String?,
                                 paymentReferenceCode: Pair<String, Boolean>,
                                 payerReferenceNumber: String?,
                                 receipientLeiNr: String)

    fun populateCountryDialog(countryList: List<String>)

    fun showCountryPicker(countryList: List<String>)

    /**
     * Unlike the per-field errors below, this one carries its own message text.
     */
    fun showCheckValidationError(error: String)

    fun showAmountValidationError()

    fun showIbanValidationError()

    fun showRecipientNameValidationError()

    fun showRecipientAddressValidationError()

    fun showRecipientCityValidationError()

    fun showRecipientCountryValidationError()

    fun showDescriptionValidationError()

    /**
     * A general error, separate from the field-specific ones above.
     */
    fun showMissingFieldsError()

    fun populatePurposeCodeDialog()

    fun showBic(recipientBic: String?)

    fun showIban(iban: String)

    fun showRecipientCountry(recipientCountry: String)

    /**
     * Paired with showPayerReferenceNumberField; the view holds no state that tracks which one was
     * called last.
     */
    fun hidePayerReferenceNumberField()

    fun showBicCell(show: Boolean)

    fun showBicSwiftPicker(bicList: List<String>)

    fun selectPayerReferenceModel(paymentModelArray: List<String>)

    fun showPayerReferenceCode(referenceCode: String)

    fun showPayerReferenceNumber(referenceNumber: String)

    fun clearPayerReferenceNumber()

    fun showMessageAndProceed(templateResponse: IntPaymentOrderTemplateResponse)

    fun onTemplateVerified(verificationResponse: IntPaymentOrderTemplateResponse)

    fun showPayerReferenceNumberField()
}
