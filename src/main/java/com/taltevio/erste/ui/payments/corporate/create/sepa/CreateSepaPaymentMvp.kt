/*
 * Declares what the SEPA corporate payment form's presenter and view offer each other, built on
 * BaseMvp. The presenter takes form values and user events, such as recipient-account edits and
 * pastes, template selection, and requests to open country, BIC, purpose-code, payer-account and
 * reference-code pickers. The view exposes field setters, pickers, loaders, validation errors, VoP
 * status and submit-button state. Templates and prefilled orders use
 * IntPaymentOrderTemplateResponse, the type CreateIntPaymentOrderTemplateMapper produces, and the
 * view's confirmation receives the same type.
 */
package com.taltevio.erste.ui.payments.corporate.create.sepa

import co.taltevio.presenters.model.Money
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.shared.views.cells.iban.validation.ValidationResult
import com.taltevio.smartbanking.models.Account
import hr.taltevio.data.core.Store
import java.util.Date
import org.joda.time.DateTime

interface CreateSepaPaymentMvp {

    interface Presenter : BaseMvp.Presenter {
        fun init()
        /**
         * validationResult is nullable here, unlike the account-number callbacks of the national
         * contract.
         */
        fun onRecipientAccountNumberChanged(
            recipientName: String,
            recipientIbanValue: String,
            validationResult: ValidationResult?
        )

        fun openCountrySelection()
        /**
         * openCountryDialog and openBicSwiftDialog take their option lists directly. The view has
         * show*Picker and populate* methods that receive the same kind of lists.
         */
        fun openCountryDialog(countryList: List<String>)
        fun onTemplateSelected(template: IntPaymentOrderTemplateResponse)
        fun onRecipientAccountNumberPasted(recipientIbanValue: String)
        fun openBicSwiftDialog(bicList: List<String>)

        /**
         * amount is non-null. Of the text values, only recipientName, recipientAddress,
         * recipientCity and recipientCountry may be null; the rest are non-null strings, and
         * isInstantPaymentValue is a string rather than a Boolean.
         */
        fun validate(
            amount: Money,
            bic: String,
            recipientIbanValue: String,
            payerReference: String,
            payerReferenceCode: String,
            recipientName: String?,
            recipientAddress: String?,
            recipientCity: String?,
            recipientCountry: String?,
            description: String,
            executionDate: Date?,
            paymentPurposeCode: String,
            leiNumber: String,
            isInstantPaymentValue: String
        )

        fun validateIban(recipientIbanValue: String)
        /**
         * Uses the same template type as onTemplateSelected, plus a restricted flag.
         */
        fun fillFromPaymentOrder(
            paymentOrder: IntPaymentOrderTemplateResponse,
            restricted: Boolean
        )

        fun checkVopStatus(recipientName: String, iban: String)
        fun openPurposeCodeSelection()
        fun openPayerReferenceCodeSelection()
        /**
         * Takes a non-null Account, while the view's showPayerAccount accepts null.
         */
        fun onPayerAccountSelected(item: Account)
        fun onPayerReferenceCodeSelected(code: String)
        fun onPayerReferenceNumberChanged(number: String)
        fun openPayerAccountSelection()
    }

    interface View : BaseMvp.View {
        fun showCardContent()
        fun showCardLoader()
        /**
         * Takes a non-null Joda DateTime, while showExecutionDate takes a nullable java.util.Date.
         */
        fun setExecutionDate(processDate: DateTime)
        fun showAmount(amount: Money)
        fun showBicCell(bicCellEnabled: Boolean)
        fun showBic(bic: String)
        fun showBicSwiftPicker(bicSwiftList: List<String>)
        fun populateBicSwiftCellOrOpenDialog(bicSwiftList: List<String>)
        fun showIban(iban: String)
        fun showRecipientName(recipientName: String)
        fun showRecipientAddress(recipientAddress: String)
        fun showRecipientCountry(recipientCountry: String)
        fun showRecipientCity(recipientCity: String)
        fun showReceipientLeiNumber(receipientLeiNumber: String)
        fun showDescription(description: String)
        /**
         * Receives the template model together with a separate account name.
         */
        fun showConfirmation(
            paymentData: IntPaymentOrderTemplateResponse,
            accountName: String
        )

        fun showCountryPicker(countryList: List<String>)
        fun populateCountryDialog(countryList: List<String>)
        fun showExecutionDate(executionDate: Date?)
        fun showAmountValidationError()
        fun showIbanValidationError()
        fun showRecipientNameValidationError()
        fun showRecipientCountryValidationError()
        fun showRecipientAddressValidationError()
        fun showRecipientCityValidationError()
        fun showDescriptionValidationError()
        fun showMissingFieldsError()
        fun showPurposeCode(paymentPurposeCode: String)
        fun populatePurposeCodeDialog()
        fun showPayerAccount(item: Account?)
        fun showPayerReferenceCode(paymentPayerReferenceCode: String)
        fun showPayerAccountName(name: String?)
        fun showPayerReferenceNumber(paymentPayerRef: String?)
        /**
         * Unlike the other validation-error methods, this one is given the error text to show.
         */
        fun showCheckValidationError(error: String)
        fun showVopMessage(visible: Boolean)
        fun showVopStatus(vopStatus: VopStatus, vopMatchedName: String)
        fun enableSubmitButton()
        fun disableSubmitButton()
        fun hidePayerReferenceNumber()
        fun clearPayerReferenceNumber()
        /**
         * Takes a String value, matching the String-typed isInstantPaymentValue passed to
         * validate.
         */
        fun disableIpToggle(value : String)
        fun choosePayerAccount(accounts: Store<Account>)
        fun choosePayerReferenceCode(codes: List<String>)
    }
}
