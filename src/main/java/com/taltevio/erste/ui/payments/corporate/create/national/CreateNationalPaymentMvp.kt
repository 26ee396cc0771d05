/*
 * Declares what the national corporate payment form's presenter and view offer each other. The
 * view passes raw form values and user events to the presenter, such as account-number edits,
 * reference-code picks, template and payer-account choices. The presenter answers through view
 * calls that open pickers, fill or clear fields, show validation errors and VoP status, and enable
 * or disable submitting. No implementation is declared here, so the order of calls is not fixed by
 * this contract.
 */
package com.taltevio.erste.ui.payments.corporate.create.national

import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.models.template.CorporateHub1TemplateResponse
import com.taltevio.erste.ui.AltaLinMvp
import com.taltevio.erste.ui.payments.corporate.VopStatus
import com.taltevio.erste.ui.shared.views.cells.iban.validation.ValidationResult
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.corporate.CorporateHubAdditionalActivity
import com.taltevio.smartbanking.mvp.views.BasePaymentView
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest
import hr.taltevio.data.core.Store
import java.util.Date
import org.joda.time.DateTime

/**
 * Contract between the national corporate payment form and its presenter. Here the presenter
 * extends AltaLinMvp.Presenter, not BaseMvp.Presenter as in the SEPA contract.
 */
interface CreateNationalPaymentMvp {

    interface Presenter : AltaLinMvp.Presenter {
        /**
         * init takes the same nullable Client type that validate receives.
         */
        fun init(client: Client?)
        /**
         * All form fields arrive as separate arguments. Only amount and date may be null, so an
         * empty text field comes in as a non-null string. instantPayment is a String, not a
         * Boolean.
         */
        fun validate(
            client: Client?,
            amount: Money?,
            payerReferenceNumber: String,
            recipientIbanValue: String,
            recipientName: String,
            recipientAddress: String,
            recipientReferenceNumber: String,
            description: String,
            date: Date?,
            leiNr: String,
            instantPayment: String
        )

        fun validateNaturalRecipientIban(recipientIbanValue: String)
        /**
         * Pairs the recipient name with the IBAN text; View.showVopStatus reports the result as a
         * status plus a matched name.
         */
        fun checkVopStatus(recipientName: String, recipientIbanValue: String)

        fun onAdditionalDataChanged(additionalData: CorporateHubAdditionalActivity.AdditionalData)

        /**
         * Each of the three account-number callbacks carries the ValidationResult produced for the
         * IBAN text. Only the natural Erste variant also carries the recipient name.
         */
        fun onLegalRecipientAccountNumberChanged(
            recipientIbanValue: String,
            validationResult: ValidationResult
        )

        fun onNaturalRecipientAccountNumberChanged(
            recipientIbanValue: String,
            validationResult: ValidationResult
        )

        fun onNaturalErsteRecipientAccountNumberChanged(
            recipientName: String,
            recipientIbanValue: String,
            validationResult: ValidationResult
        )

        /**
         * Accepts a null Account, unlike the SEPA contract's payer-account callback.
         */
        fun onPayerAccountSelected(account: Account?)
        fun onPayerReferenceCodeSelected(code: String)
        fun onPayerReferenceNumberChanged(number: String)
        fun onRecipientReferenceCodeSelected(code: String)
        fun onRecipientReferenceNumberChanged(number: String)
        fun onTemplateSelected(it: CorporateHub1TemplateResponse)
        fun openAdditionalDataScreen()
        fun openPayerAccountSelection()
        fun openPayerReferenceCodeSelection()
        fun openRecipientReferenceCodeSelection()
        /**
         * Takes a PaymentOrder, the same model View.showConfirmationScreenWithMessage receives,
         * together with a restricted flag.
         */
        fun fillFromPaymentOrder(
            paymentOrder: PaymentOrder,
            restricted: Boolean
        )
    }

    /**
     * The choose* methods receive the options to pick from: accounts as a Store and codes as plain
     * string lists.
     */
    interface View : BasePaymentView {
        fun choosePayerAccount(accounts: Store<Account>)
        fun choosePayerReferenceCode(codes: List<String>)
        fun chooseRecipientReferenceCode(codes: List<String>)
        fun clearPayerReferenceNumber()
        fun clearRecipientReferenceNumber()
        fun disableRestrictedFields()
        fun disableSubmitButton()
        fun enableSubmitButton()
        fun hidePayerReferenceNumber()
        /**
         * Takes a nullable Joda DateTime, while the presenter's validate takes a java.util.Date.
         */
        fun setExecutionDate(processDate: DateTime?)
        fun showAdditionalDataScreen(additionalData: CorporateHubAdditionalActivity.AdditionalData)
        fun showAmountValidationError()

        /**
         * Deprecated with an empty message. showConfirmationScreenWithMessage takes a message and
         * a PaymentOrder instead of a request and item pair.
         */
        @Deprecated("")
        fun showConfirmation(
            paymentOrderDetailsRequest: PaymentOrderDetailsRequest,
            corporatePaymentItem: CorporatePaymentItem
        )

        fun showConfirmationScreenWithMessage(message: String, paymentOrder: PaymentOrder)
        fun showDescriptionValidationError()
        fun showIbanValidationError()
        fun showMissingFieldsError()
        fun showPayerReferenceCode(code: String)
        fun showPayerReferenceCodeValidationError()
        fun showPayerReferenceNumber(number: String)
        fun showPayerReferenceNumberValidationError()
        fun showRecipientAddressValidationError()
        fun showRecipientNameValidationError()
        fun showRecipientReferenceCodeValidationError()
        fun showRecipientReferenceNumberValidationError()
        fun showVopStatus(vopStatus: VopStatus, vopMatchedName: String)
        /**
         * Takes a String value, matching the String-typed instantPayment argument of validate.
         */
        fun disableIpToggle(value : String)
    }
}
