package com.taltevio.erste.ui.inbox.list

import com.taltevio.erste.data.models.crm.CrmMessage
import com.taltevio.erste.ui.BaseMvp

/**
 * Contract between the bank-messages list and its presenter.
 */
interface InboxMvp {

    interface View : BaseMvp.View {
        fun showMessages(messages: List<CrmMessage>)
        fun navigateToMessageDetails(message: CrmMessage)
    }

    interface Presenter : BaseMvp.Presenter {
        fun init()
        fun onMessageSelected(message: CrmMessage)

        /**
         * Details opened from the inbox only report a delete request; the inbox deletes.
         */
        fun onDeleteMessage(message: CrmMessage)
    }
}
