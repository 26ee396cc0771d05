/*
 * Shows the investment funds the user can pick from, rendered from the state of its injected view
 * model. Each state builds a new list adapter with the funds and wires item selection back to the
 * view model's onFundSelected. It then swaps the progress bar for the list. Events from the view
 * model are ignored.
 */
package com.taltevio.erste.ui.funds.steps.purchase.pick

import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPickInvestmentFundBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.show
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.funds.list.investment.info.InvestmentFundsInfoAdapter
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

class PickInvestmentFundInfoFragment :
    BaseMvvmFragment<PickInvestmentFundInfoState, PickInvestmentFundInfoEvent>() {

    companion object {
        fun newInstance(): PickInvestmentFundInfoFragment {
            return PickInvestmentFundInfoFragment()
        }
    }

    /**
     * PickInvestmentFundInfoModule supplies this instance, scoped to this fragment.
     */
    @Inject
    @ViewModelInjection
    lateinit var viewModel: PickInvestmentFundInfoViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override val layoutRes: Int = R.layout.fragment_pick_investment_fund

    override val binding: FragmentPickInvestmentFundBinding by viewBinding(
        FragmentPickInvestmentFundBinding::bind
    )

    override fun provideBaseViewModel(): PickInvestmentFundInfoViewModel = viewModel

    override fun handleState(state: PickInvestmentFundInfoState) = with(binding) {
        // A fresh adapter is built on every state, so the selection callback always matches the
        // funds currently shown.
        fundList.adapter = InvestmentFundsInfoAdapter(analyticsLogger, state.funds).apply {
            onItemSelected { viewModel.onFundSelected(it) }
        }

        progressBar.hide()
        fundList.show()
    }

    /**
     * Every event is dropped; the screen reacts only to state.
     */
    override fun handleEvent(event: PickInvestmentFundInfoEvent) = Unit
}
