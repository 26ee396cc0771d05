/*
 * Lists an investment fund's transactions on top of the shared fund-transactions screen, driven by
 * an injected presenter. The fund arrives as a serializable extra. onCreate converts it to the
 * domain model for the presenter's init, while the toolbar's details item re-reads the same extra
 * to open the details screen. Load-more requests and teardown are forwarded to the presenter,
 * which calls back through View methods such as showSharePrice.
 */
package com.taltevio.erste.ui.funds.transactions.investment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.taltevio.erste.R
import com.taltevio.erste.extensions.getSerializableOrThrow
import com.taltevio.erste.extensions.setupMenu
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.funds.transactions.BaseFundTransactionsActivity
import com.taltevio.smartbanking.retrofit.model.InvestmentFund
import javax.inject.Inject

class InvestmentFundTransactionsActivity :
    BaseFundTransactionsActivity(),
    InvestmentFundTransactionsMvp.View {

    @Inject lateinit var presenter: InvestmentFundTransactionsMvp.Presenter
    @Inject lateinit var analyticsLogger: AnalyticsLogger

    private fun initMenu(toolbar: Toolbar) {
        // Only the accountDetails item is handled: it logs the analytics event, opens the details
        // screen and returns true to consume the click. Any other item returns false.
        toolbar.setupMenu(R.menu.account_info) {
            when (it.itemId) {
                R.id.accountDetails -> {
                    analyticsLogger.logEvent(
                        AnalyticsEvents.MenuFundsDetailsEvent(),
                        AnalyticsScreens.FundsScreen()
                    )
                    navigateToFundDetails()
                    true
                }
                else -> false
            }
        }
        // The shared account_info menu also holds an accountInfo item, which this screen hides.
        toolbar.menu.findItem(R.id.accountInfo)?.isVisible = false
    }

    private fun navigateToFundDetails() {
        val investmentFund = intent.getSerializableOrThrow<InvestmentFund>(EXTRA_FUND)
        val intent = InvestmentFundDetailsActivity.buildIntent(
            fund = investmentFund,
            context = this
        )
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter takes the domain InvestmentFund, so the serialized network model is
        // converted here. presenter.init also starts the first fetch.
        val fund = com.taltevio.smartbanking.models.InvestmentFund.fromRetrofitModel(
            intent.getSerializableOrThrow<InvestmentFund>(EXTRA_FUND)
        )
        presenter.init(fund)
        initMenu(binding.toolbar)
    }

    override fun onLoadMoreTransactions() {
        presenter.onLoadMore()
    }

    /**
     * Disposes pending requests when the screen is destroyed; init and load-more requests run on
     * while the screen is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.cancel()
    }

    override fun showSharePrice(sharePrice: String) {
        val text = getString(R.string.share_price_format, sharePrice)
        showLabelUnderAmount(text)
    }

    companion object {
        private const val EXTRA_FUND = "EXTRA_FUND"

        @JvmStatic
        fun buildIntent(context: Context, fund: InvestmentFund): Intent {
            return Intent(context, InvestmentFundTransactionsActivity::class.java).apply {
                putExtra(EXTRA_FUND, fund)
            }
        }
    }
}
