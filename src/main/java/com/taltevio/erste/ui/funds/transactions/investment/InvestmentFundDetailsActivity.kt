/*
 * Shows one investment fund's fields on a read-only screen. buildIntent stores the fund as a
 * serializable extra, and onCreate reads it back and hands it to showData, which copies its values
 * into the bound labels. The toolbar title is the fund name, and its navigation button acts as
 * back.
 */
package com.taltevio.erste.ui.funds.transactions.investment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltevio.erste.databinding.ActivityInvestmentFundDetailsBinding
import com.taltevio.erste.extensions.getSerializableOrThrow
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.CurrencyUtils
import com.taltevio.smartbanking.retrofit.model.InvestmentFund

class InvestmentFundDetailsActivity : BaseActivity() {
    /**
     * The binding is inflated on first access without synchronization, which holds as long as it
     * is only touched on the main thread.
     */
    override val binding: ActivityInvestmentFundDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInvestmentFundDetailsBinding.inflate(layoutInflater)
    }

    private fun showData(fund: InvestmentFund) {
        binding.toolbar.title = fund.name

        // The fund's numeric currency code is looked up first, with the default currency used when
        // nothing matches. Its symbol is appended to both the share price and the total value.
        val currency = CurrencyUtils.getCurrencyByNumber(fund.currencyCode)
            ?: CurrencyUtils.getDefaultCurrency()

        binding.accountNumber.value = fund.accountNumber
        binding.stateDate.value = fund.stateDate
        binding.numberOfShares.value = fund.numberOfSharesFormatted
        binding.priceOfShare.value = "${fund.sharePrice} ${currency?.currencySymbol}"
        binding.totalSharesPrice.value = "${fund.foreignCurrencyValue} ${currency?.currencySymbol}"
        binding.numberOfBlockedShares.value = fund.blockedShare
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        intent.getSerializableOrThrow<InvestmentFund>(EXTRA_FUND)
            .let { showData(it) }
    }

    companion object {
        private const val EXTRA_FUND = "extra_fund"

        @JvmStatic
        fun buildIntent(fund: InvestmentFund, context: Context): Intent {
            val intent = Intent(context, InvestmentFundDetailsActivity::class.java)
            intent.putExtra(EXTRA_FUND, fund)
            return intent
        }
    }
}
