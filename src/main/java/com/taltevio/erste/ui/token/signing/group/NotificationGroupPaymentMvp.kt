/*
 * Contract between the group payment activity and its presenter, built on the shared
 * sign-transaction view and presenter. init must run before onPaymentItemSelected, which receives
 * only order rows and never the header.
 */
package com.taltevio.erste.ui.token.signing.group

import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenter
import com.taltevio.erste.ui.token.signing.BaseSignTransactionView

interface NotificationGroupPaymentMvp {
    interface View : BaseSignTransactionView {
        fun showTppNameHeader(tppName: String)
        fun showContentProgress()
        fun hideContentProgress()
        fun showPayments(payments: List<GroupPaymentItem>)
        fun navigateToPaymentDetails(notification: SignNotification.TransactionDetails)
    }

    interface Presenter : BaseSignTransactionPresenter {
        fun init(notification: SignNotification.GroupPayment)
        fun onPaymentItemSelected(payment: GroupPaymentOrderItem)
    }
}
