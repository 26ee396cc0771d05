/*
 * Contract between the notification list screen and its presenter, built on the shared signing
 * contracts that supply sign, reject, cancel and showResult.
 */
package com.taltevio.erste.ui.token.signing.notifications

import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenter
import com.taltevio.erste.ui.token.signing.BaseSignTransactionView

interface SignNotificationListMvp {

    interface Presenter : BaseSignTransactionPresenter {
        /**
         * The activity calls this once from onCreate with the mode parsed from its intent.
         */
        fun init(mode: SignNotificationMode)
        fun onNotificationSelected(notification: SignNotification)
    }

    interface View : BaseSignTransactionView {
        fun showEmptyPlaceholder()
        fun showNotifications(notifications: List<SignNotification>)
        fun navigateToFileDetails(notification: SignNotification.File)
        fun navigateToTransactionDetails(notification: SignNotification)
        fun navigateToGroupPaymentDetails(notification: SignNotification.GroupPayment)
        fun navigateToPsd2Flow()
        /**
         * This show and hide pair toggles the sign and reject buttons, and the two setTitle
         * methods choose the toolbar icon and title for list or push mode.
         */
        fun showSignActions()
        fun hideSignActions()
        fun show3DSWarningMessage()
        fun setTitleForList()
        fun setTitleForPushSign()
        fun showTppNameHeader(tppName: String)
    }

}
