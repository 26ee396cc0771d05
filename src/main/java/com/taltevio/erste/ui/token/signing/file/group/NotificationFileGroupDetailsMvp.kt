/*
 * Contract between the file group details screen and its presenter. The view forwards its start-up
 * data, load-more requests and order taps to the presenter. In return, the presenter sends title,
 * header and order list updates, hides the loader and asks the view to open transaction details.
 */
package com.taltevio.erste.ui.token.signing.file.group

import com.taltevio.erste.data.models.files.FileGroupType
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.ui.BaseMvp

interface NotificationFileGroupDetailsMvp {

    interface Presenter : BaseMvp.Presenter {

        fun init(notification: SignNotification.File, args: FileGroupDetailsArgs)

        fun onLoadMore()

        fun onOrderSelected(order: FileGroupOrderItem)

    }

    interface View : BaseMvp.View {

        fun showFileGroupType(type: FileGroupType)

        fun showTppNameHeader(tppName: String)

        fun showGroupName(packageYear: String, packageNumber: String)

        fun showOrders(orders: List<FileGroupOrderItem>, hasMore: Boolean)

        fun navigateToTransactionDetails(notification: SignNotification.TransactionDetails)

        fun hideContentLoader()

    }

}
