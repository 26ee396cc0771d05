/*
 * Defines the contract between the notification details screen and its presenter. The presenter
 * receives a SignNotification through init, and the view exposes progress control, a header, a way
 * to hide the signing actions, and a separate display method for each kind of notification.
 */
package com.taltevio.erste.ui.token.signing.details

import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenter
import com.taltevio.erste.ui.token.signing.BaseSignTransactionView

interface TransactionNotificationDetailsMvp {
    interface View : BaseSignTransactionView {
        fun showContentProgress()
        fun hideContentProgress()
        fun showTppNameHeader(tppName: String)
        fun hideSigningActions()
        fun showDetails(details: TransactionNotificationDetailsItem)
        fun showStandingOrderDetails(details: TransactionNotificationDetailsItem)
        /**
         * These notification kinds are passed as their SignNotification subtype, not converted
         * into a TransactionNotificationDetailsItem.
         */
        fun showGooglePayPayment(notification: SignNotification.GooglePay)
        fun showCardPayment(notification: SignNotification.CardPayment)
        fun showWhitelistEntryDetails(notification: SignNotification.WhitelistEntry)
        fun showGsmPurchaseDetails(notification: SignNotification.GsmPurchase)
        fun show3DSWarningMessage()
    }

    interface Presenter : BaseSignTransactionPresenter {
        /**
         * Takes the notification to present; the signing behaviour itself comes from
         * BaseSignTransactionPresenter.
         */
        fun init(notification: SignNotification)
    }
}
