/*
 * Contract between the SEPA group signing screen and its presenter. The presenter signs the
 * selected items, and the view updates the balance, plays a sound or shows a blocked-token error.
 */
package com.taltevio.erste.ui.payments.signing.group.sepa

import com.taltevio.erste.data.models.sepa.response.SepaTransactionsGroupSigningResponse
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem

interface SepaGroupSigningMvp {

    interface View : BaseMvp.View {

        fun updateBalance(response: SepaTransactionsGroupSigningResponse)
        fun showTokenBlockedError(message: String)
        fun playSound()
    }

    interface Presenter {

        fun signTransactions(signature: String, selectedItems: List<SepaTransactionItem>)
    }
}
