/*
 * Contract between the file-signing activity and its presenter. Beyond the shared signing
 * contracts, the view can list items, show a TPP header, toggle loading and open group details.
 * The presenter starts from the notification passed to init and reacts to a tapped FileItem, while
 * sign, reject and cancel come from BaseSignTransactionPresenter.
 */
package com.taltevio.erste.ui.token.signing.file

import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenter
import com.taltevio.erste.ui.token.signing.BaseSignTransactionView
import com.taltevio.erste.ui.token.signing.file.group.FileGroupDetailsArgs

interface NotificationFileSigningMvp {

    interface View : BaseSignTransactionView {

        fun showItems(items: List<NotificationFileItem>)

        fun showTppNameHeader(tppName: String)

        fun showContentProgress()

        fun hideContentProgress()

        fun navigateToGroupDetails(notification: SignNotification.File, args: FileGroupDetailsArgs)
    }

    interface Presenter : BaseSignTransactionPresenter {

        fun init(notification: SignNotification.File)

        fun onGroupSelected(file: FileItem)
    }
}
