/*
 * Contract between the details activity and its presenter. The presenter is started with a
 * transaction and answers by setting the screen title and then supplying the installments for the
 * list.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro.details

import com.taltevio.erste.data.models.maestro.MaestroTransactionInstallmentResource
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.accounts.transactions.maestro.MaestroTransactionModel

interface MaestroTransactionDetailsMvp {
    interface View : BaseMvp.View {
        fun showInstallmentList(
            transaction: MaestroTransactionModel,
            installments: List<MaestroTransactionInstallmentResource>
        )

        fun showTransactionDescription(description: String)
    }

    interface Presenter : BaseMvp.Presenter {
        fun init(transaction: MaestroTransactionModel)
    }
}
