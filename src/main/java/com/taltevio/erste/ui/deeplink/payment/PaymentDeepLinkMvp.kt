/*
 * Defines the contract between the payment deep link activity and its presenter: the presenter
 * gets the raw query once through init and answers by calling one view navigation.
 */
package com.taltevio.erste.ui.deeplink.payment

import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.ui.BaseMvp

class PaymentDeepLinkMvp {
    interface View : BaseMvp.View {
        fun navigateToDisplayCardLogin()
        fun navigateToLoginMethodSelectionLogin()
        fun navigateToNewPayment(paymentOrder: PaymentOrder)
        fun navigateToTokenLogin()
    }

    interface Presenter{
        fun init(data: String)
    }
}
