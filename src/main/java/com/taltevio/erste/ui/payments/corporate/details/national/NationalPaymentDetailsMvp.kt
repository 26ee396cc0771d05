/*
 * Contract between the national payment details screen and its presenter. The presenter receives
 * its data in one init call and then reacts to user actions. It answers by telling the view to
 * display data, show prompts or errors, or move to other flows. Cancelling is split into two
 * calls: a request that the view answers with a confirmation prompt, then a separate confirmed
 * callback.
 */
package com.taltevio.erste.ui.payments.corporate.details.national

import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.NationalPaymentDetailsBaseView
import com.taltevio.erste.ui.payments.PaymentOptionsView
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import com.taltevio.smartbanking.retrofit.model.PaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest

interface NationalPaymentDetailsMvp {

    interface View : NationalPaymentDetailsBaseView, PaymentOptionsView {
        fun showPaymentData(paymentItem: CorporatePaymentItem)
        fun showThirdPartyProvider(thirdPartyProviderName: String?)
        fun navigateToPaymentCreation(paymentOrder: PaymentOrder)
        fun navigateToTemplateCreation(paymentItem: CorporatePaymentItem)
        /**
         * Signing receives both the request and the response, the same pair that init takes.
         */
        fun navigateToPaymentSigning(request: PaymentOrderDetailsRequest, response: CorporatePaymentItem)
        fun showCancelPaymentConfirmation()
        fun showPermissionNotGrantedError()
    }

    interface Presenter : BaseMvp.Presenter {

        /**
         * The payment data arrives here in a single call. The numeric type and the two flags are
         * passed as raw values, with no meaning fixed by this interface.
         */
        fun init(
            request: PaymentOrderDetailsRequest,
            response: CorporatePaymentItem,
            paymentItem: PaymentItem,
            type: Int,
            shouldShowVopMessage: Boolean,
            fromFiles: Boolean
        )

        fun onEditPayment()
        fun onSignPayment()
        fun onCreateNewTemplate()
        fun onCreateNewPayment()
        fun onSendMailReceipt()
        fun onCancelPayment()
        fun onCancelPaymentConfirmed()
        /**
         * The client and the payment type are passed here rather than taken from init, so this
         * call carries its own type value.
         */
        fun initiateReturnFundsRequest(client: Client, paymentType: Int)
    }
}
