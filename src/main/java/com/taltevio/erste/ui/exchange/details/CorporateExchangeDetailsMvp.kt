/*
 * Defines the contract between the corporate exchange details screen and its presenter. The
 * presenter gets the request, response and payment item once through init, then reacts to user
 * actions. It answers through View methods that update content or open the signing, new payment
 * and edit screens. View also inherits the shared exchange details and payment option methods.
 */
package com.taltevio.erste.ui.exchange.details

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.exchange.BaseCorporateExchangeDetailsView
import com.taltevio.erste.ui.payments.PaymentOptionsView
import com.taltevio.smartbanking.retrofit.model.PaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse

interface CorporateExchangeDetailsMvp {

    interface View : BaseCorporateExchangeDetailsView, PaymentOptionsView {

        fun showSigningOption()

        /**
         * The challenge is forwarded to the signing screen along with the request and recipient
         * account number.
         */
        fun navigateToPaymentSigning(
            request: CorporateExchangeRequest,
            recipientAccountNumber: String,
            challenge: String
        )

        fun showMessageAndNavigateHome(message: String)

        fun showNoPermissionMessage()

        fun navigateToNewPayment(
            request: CorporateExchangeRequest,
            response: CorporateExchangeResponse
        )

        fun navigateToPaymentEdit(
            request: CorporateExchangeRequest,
            response: CorporateExchangeResponse
        )

        fun showTipMessage(message: String)
    }

    interface Presenter : BaseMvp.Presenter {

        /**
         * The activity calls this once from onCreate, before any of the action callbacks below can
         * be triggered by the user.
         */
        fun init(
            request: CorporateExchangeRequest,
            response: CorporateExchangeResponse,
            paymentItem: PaymentItem
        )

        fun onSignPayment()

        fun onCreateNewPayment()

        fun onCancelPayment()

        fun onEditPayment()

        fun onSendMailReceipt()
    }
}
