/*
 * Contract between the SEPA confirmation screen and its presenter. The view extends the shared
 * SEPA details view with signing navigation, the email receipt switch and the whitelist option.
 * The presenter receives the order once through init, then handles the sign-now, sign-later and
 * email-switch actions.
 */
package com.taltevio.erste.ui.payments.corporate.confirm.sepa

import android.content.Context
import com.taltevio.erste.ui.payments.SepaPaymentDetailsBaseView
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse

interface SepaConfirmPaymentMvp {
    interface View : SepaPaymentDetailsBaseView {
        fun navigateToSigning(paymentOrder: IntPaymentOrderTemplateResponse)

        fun showEmailReceipt(emailReceiptChecked: Boolean)

        fun showWhitelistOption()
    }

    interface Presenter {
        fun init(paymentOrderResponse: IntPaymentOrderTemplateResponse, context: Context)

        fun signNow(addToWhitelistChecked: Boolean)

        fun signLater()

        fun onChangeEmailStatus(checked: Boolean)
    }
}
