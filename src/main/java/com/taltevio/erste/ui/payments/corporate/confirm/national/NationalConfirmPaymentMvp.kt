/*
 * Contract between the confirm screen and its presenter. The presenter gets init with the request
 * and response, then the signNow or signLater actions. The View adds navigation to signing, the
 * whitelist option, enabling and disabling confirmation, and the email receipt row on top of the
 * shared national details view.
 */
package com.taltevio.erste.ui.payments.corporate.confirm.national

import com.taltevio.erste.ui.payments.NationalPaymentDetailsBaseView
import com.taltevio.smartbanking.enums.Bool
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest

interface NationalConfirmPaymentMvp {

    interface Presenter {

        fun init(request: PaymentOrderDetailsRequest, response: CorporatePaymentItem)

        fun signNow(addToWhitelistChecked: Boolean)

        fun signLater()
    }

    interface View: NationalPaymentDetailsBaseView {

        fun navigateToSigning(request: PaymentOrderDetailsRequest, response: CorporatePaymentItem)

        fun showWhitelistOption()

        fun disableConfirmation()

        fun enableConfirmation()

        fun showEmailReceipt(emailReceipt: Bool)
    }
}
