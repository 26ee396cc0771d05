/*
 * Draws each PensionFundListState as exactly one of three views: the fund list, a consent
 * placeholder, or an empty placeholder. The injected view model gets list taps and consent results
 * from here and sends back navigation events. The consent placeholder's action opens
 * ConsentsActivity for a result, and returning from it makes the view model load again.
 */
package com.taltevio.erste.ui.funds.list.pension

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPensionFundListBinding
import com.taltevio.erste.extensions.show
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.consents.ConsentsActivity
import com.taltevio.erste.ui.funds.list.FundListAdapter
import com.taltevio.erste.ui.funds.transactions.pension.PensionFundTransactionsActivity
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

/**
 * Pension fund tab of the funds screen: the client's pension funds, each opening its
 * transactions.
 */
class PensionFundListFragment : BaseMvvmFragment<PensionFundListState, PensionFundListEvent>() {

    companion object {
        fun newInstance(): PensionFundListFragment = PensionFundListFragment()

        /**
         * Request code for the consent screen, which onActivityResult matches.
         */
        private const val RC_CONSENT = 420
    }

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    @ViewModelInjection
    lateinit var viewModel: PensionFundListViewModel

    override val layoutRes: Int = R.layout.fragment_pension_fund_list
    override fun provideBaseViewModel(): PensionFundListViewModel = viewModel

    override val binding: FragmentPensionFundListBinding by viewBinding(FragmentPensionFundListBinding::bind)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reloads whatever the result code is, so a cancelled consent screen also retries the
        // fetch.
        if (requestCode == RC_CONSENT) {
            viewModel.onConsentChanged()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun handleState(state: PensionFundListState) {
        // All three views are hidden first, so exactly one is visible after any state and none is
        // left over from the previous state.
        binding.listView.visibility = View.GONE
        binding.consentPlaceholder.visibility = View.GONE
        binding.emptyPlaceholder.visibility = View.GONE
        when (state) {
            is PensionFundListState.Data -> {
                // Each Data state gets a new adapter. Taps go back to the view model, which maps
                // the card to its full fund.
                binding.listView.adapter = FundListAdapter(analyticsLogger, state.pensionFunds, false) {
                    viewModel.onFundSelected(it)
                }
                binding.listView.show()
            }

            is PensionFundListState.ConsentPlaceholder -> binding.consentPlaceholder.let {
                // The action is set again on every ConsentPlaceholder state; the result returns as
                // RC_CONSENT.
                it.setActionClickListener {
                    startActivityForResult(ConsentsActivity.buildIntent(it.context), RC_CONSENT)
                }
                it.show()
            }

            is PensionFundListState.EmptyPlaceholder -> binding.emptyPlaceholder.show()
        }
    }

    override fun handleEvent(event: PensionFundListEvent) {
        // The only event is navigation to the fund's transactions screen.
        when (event) {
            is PensionFundListEvent.NavigateToFundDetails -> startActivity(
                PensionFundTransactionsActivity.buildIntent(requireContext(), event.fund)
            )
        }
    }
}
