/*
 * Defines the two-way contract for creating a retail payment. The presenter receives form input,
 * picker choices and prefill sources such as templates or an existing order, and the view offers
 * the display, toggle, picker and error calls the presenter can drive. Pickers run as a round
 * trip: an open*Selection call on the presenter pairs with a choose* call on the view, and the
 * pick comes back through an on*Selected method. The view also offers a confirmation screen and
 * per-field validation errors as outcomes the presenter can report after validate.
 */
package com.taltevio.erste.ui.payments.retail.create

import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.models.network.InternalTemplateDetails
import com.taltevio.erste.data.models.template.TemplateDetailsResponse
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.AltaLinMvp
import com.taltevio.erste.ui.payments.PaymentCreationBaseView
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.corporate.CorporateHubAdditionalActivity
import hr.taltevio.data.core.Store
import java.util.Date

interface CreateRetailPaymentMvp {

    /**
     * Besides these calls, the view must also meet the shared payment-creation and AltaLin view
     * contracts.
     */
    interface View : BaseMvp.View, PaymentCreationBaseView, AltaLinMvp.View {
        fun enableSubmitButton()
        fun disableSubmitButton()

        fun choosePayerAccount(accounts: Store<Account>)
        fun chooseRecipientAccount(accounts: Store<Account>)

        /**
         * The view gets the amount as a Long, while validate receives the amount back as a Money.
         */
        fun showAmount(amount: Long)

        fun showCurrency(currency: String)
        fun showCurrencyField()
        fun hideCurrencyField()
        fun chooseCurrency(currencies: List<String>)

        fun showRecipientReferenceNumber(referenceNumber: String)
        fun showRecipientReferenceCode(referenceCode: String)
        fun chooseReferenceCode(referenceCodes: List<String>)
        fun showUseExchangeOfficeMessage()

        fun showEmailReceiptField(sendEmailReceiptFlag: Boolean)
        fun hideEmailReceiptField()

        fun showForeignPayerAccountDisclaimer()
        fun hideForeignPayerAccountDisclaimer()
        /**
         * Pairs with the restricted flag of fillFromPaymentOrder, which lets the presenter lock
         * fields of a prefilled order.
         */
        fun disableRestrictedFields()

        fun showAdditionalDataScreen(additionalData: CorporateHubAdditionalActivity.AdditionalData)
        fun showAdditionalDataField()
        fun hideAdditionalDataField()

        fun showAmountValidationError()
        fun showRecipientNameValidationError()
        fun showRecipientAddressValidationError()
        fun showIbanValidationError()
        fun showReferenceNumberValidationError()
        fun hideReferenceNumberValidationError()
        fun showDescriptionValidationError()
        fun showMissingFieldsError()

        fun showConfirmationScreen(paymentOrder: PaymentOrder)
        fun showConfirmationScreenWithMessage(message: String, paymentOrder: PaymentOrder)
        fun showModelValidationFailed()
    }

    interface Presenter : AltaLinMvp.Presenter {
        fun init(client: Client)

        /**
         * Every form value is passed in as an argument, so the presenter checks a snapshot of the
         * form rather than reading fields from the view.
         */
        fun validate(
            client: Client,
            amount: Money,
            recipientName: String,
            recipientAddress: String,
            recipientIban: String,
            referenceNumber: String,
            description: String,
            date: Date,
            emailReceipt: Boolean
        )

        fun onTemplateSelected(template: TemplateDetailsResponse)
        fun onInternalTemplateSelected(result: InternalTemplateDetails)
        fun fillFromPaymentOrder(order: PaymentOrder, restricted: Boolean)

        fun onPayerAccountSelected(account: Account)
        fun onRecipientAccountSelected(account: Account)

        /**
         * Takes an Int position, unlike the string-based reference-code callback, so the presenter
         * must map it back to one of the currencies it offered through chooseCurrency.
         */
        fun onCurrencySelected(which: Int)

        fun onRecipientAccountNumberChanged(input: String)
        /**
         * Typed and pasted account numbers have separate entry points, so the presenter can treat
         * a pasted value differently from one typed character by character.
         */
        fun onRecipientAccountNumberPasted(input: String)
        fun validateIban(iban: String)
        fun adjustForm(accountNumber: String)

        /**
         * Code and number arrive together, so the presenter gets the reference pair in a single
         * call.
         */
        fun onReferenceCodeSelected(referenceCode: String, referenceNumber: String)

        fun onAdditionalDataChanged(additionalData: CorporateHubAdditionalActivity.AdditionalData)

        fun openPayerAccountSelection()
        fun openRecipientAccountSelection()
        fun openCurrencySelection()
        fun openReferenceCodeSelection()
        fun openAdditionalDataScreen()
    }
}
