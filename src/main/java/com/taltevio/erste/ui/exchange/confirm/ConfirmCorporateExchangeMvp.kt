/*
 * This is the contract between the confirmation screen and its presenter. The presenter must
 * receive init with the exchange request and server response before either action is triggered.
 * The view renders the shared exchange details through its base interface.
 */
package com.taltevio.erste.ui.exchange.confirm

import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.exchange.BaseCorporateExchangeDetailsView
import com.taltevio.smartbanking.retrofit.model.requests.CorporateExchangeRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateExchangeResponse

interface ConfirmCorporateExchangeMvp {

    interface View : BaseCorporateExchangeDetailsView {
        /**
         * The message is null when the server head carried no text or only whitespace.
         */
        fun showSuccessAndNavigateHome(message: String?)
        fun showTransactionSigningMessage(message: String)
        fun showConfirmationOption()
        fun showSendEmailReceipt(sendEmailReceipt: Boolean)
        /**
         * The presenter passes the response's demandAccount as recipientAccountNumber, along with
         * the server challenge to be signed.
         */
        fun navigateToSigning(
            request: CorporateExchangeRequest,
            recipientAccountNumber: String,
            challenge: String,
        )
    }

    interface Presenter : BaseMvp.Presenter {
        fun init(
            request: CorporateExchangeRequest,
            response: CorporateExchangeResponse
        )
        fun onSignLater()
        fun onConfirm()
    }
}
