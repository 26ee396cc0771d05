/*
 * Contract between the add-recipient screen and its presenter. The Presenter receives user input:
 * field edits, submit, a picked history transaction and the PIN. The View exposes the UI
 * operations the presenter drives in response.
 */
package com.taltevio.erste.ui.whitelist.add

import com.taltevio.erste.data.models.whitelist.WhitelistTransaction
import com.taltevio.erste.ui.BaseMvp

interface AddWhitelistedRecipientMvp {

    interface Presenter : BaseMvp.Presenter {

        fun onRecipientNameChanged(name: String)

        fun onRecipientIbanChanged(iban: String)

        fun onSubmit()

        /**
         * Nullable because the history result may carry no transaction.
         */
        fun onHistoryTransactionSelected(transaction: WhitelistTransaction?)

        fun onPinEntered(pin: String)
    }

    interface View : BaseMvp.View {

        fun enableSubmit()

        fun disableSubmit()

        fun showPinEntry()

        fun showPinError(message: String)

        fun showSuccessMessage(message: String)

        fun showErrorMessage()

        fun showRecipientName(recipientName: String)

        fun showRecipientIban(iban: String)
    }
}
