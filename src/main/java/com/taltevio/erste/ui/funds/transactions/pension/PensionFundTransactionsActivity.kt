/*
 * Shows one pension fund's transactions by reading the fund from its launching intent and handing
 * it to the injected presenter, which fills the view inherited from the base activity. buildIntent
 * writes the fund as an extra under the same key that onCreate reads back.
 */
package com.taltevio.erste.ui.funds.transactions.pension

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.extensions.getSerializableOrThrow
import com.taltevio.erste.ui.funds.transactions.BaseFundTransactionsActivity
import com.taltevio.smartbanking.helpers.GAHelper
import com.taltevio.smartbanking.retrofit.model.PensionFund
import javax.inject.Inject

class PensionFundTransactionsActivity : BaseFundTransactionsActivity(), PensionFundTransactionsMvp.View {

    @Inject lateinit var presenter: PensionFundTransactionsMvp.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GAHelper.send(this, "Detalji investicijskog fonda")
        presenter.init(intent.getSerializableOrThrow(EXTRA_FUND))
    }

    /**
     * Paging goes to the presenter, which continues from the cursors of the last page it received.
     */
    override fun onLoadMoreTransactions() {
        presenter.onLoadMore()
    }

    companion object {

        private const val EXTRA_FUND = "EXTRA_FUND"

        @JvmStatic
        fun buildIntent(context: Context, pensionFund: PensionFund) = Intent(context, PensionFundTransactionsActivity::class.java).apply {
            putExtra(EXTRA_FUND, pensionFund)
        }
    }
}
