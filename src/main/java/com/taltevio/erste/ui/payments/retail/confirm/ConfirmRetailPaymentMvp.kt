/*
 * Defines the contract between the confirm-payment screen and its presenter. The presenter gets
 * the order through init, then answers sign-now, confirm and sign-later actions by calling into
 * the View. The View reports back through onAccountsRefreshed and onPaymentSigned.
 */
package com.taltevio.erste.ui.payments.retail.confirm

import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.RetailPaymentDetailsBaseView

interface ConfirmRetailPaymentMvp {

    interface View : BaseMvp.View, RetailPaymentDetailsBaseView {

        fun refreshAccounts()

        fun enableConfirmation()

        fun navigateToSigningScreen(paymentOrder: PaymentOrder)

        fun disableConfirmation()

        fun showEmailReceipt(emailReceipt: Boolean)

        fun showWhitelistCheck()

        fun showInternalPayerNameLabel()

    }

    interface Presenter : BaseMvp.Presenter {

        fun init(paymentOrder: PaymentOrder)

        fun onSignNow(addToWhitelistChecked: Boolean)

        fun confirmOrder()

        fun signLater()

        fun onPaymentSigned(message: String?)

        fun onAccountsRefreshed()

    }
}
