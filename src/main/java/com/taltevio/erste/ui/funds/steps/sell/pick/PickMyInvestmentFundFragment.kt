/*
 * Shows the user's investment funds as a tappable list and passes the chosen one to the view
 * model. Dagger injects the view model, and the base fragment is handed it through
 * provideBaseViewModel. Each new state builds a fresh adapter from the state's funds, hides the
 * progress bar and reveals the list.
 */
package com.taltevio.erste.ui.funds.steps.sell.pick

import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentPickInvestmentFundBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.show
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.funds.list.FundListItem
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import javax.inject.Inject

class PickMyInvestmentFundFragment :
    BaseMvvmFragment<PickMyInvestmentFundState, PickMyInvestmentFundEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: PickMyInvestmentFundViewModel

    override val layoutRes: Int
        get() = R.layout.fragment_pick_investment_fund
    override val binding by viewBinding(FragmentPickInvestmentFundBinding::bind)

    override fun provideBaseViewModel(): PickMyInvestmentFundViewModel = viewModel

    /**
     * Events of this screen are ignored here.
     */
    override fun handleEvent(event: PickMyInvestmentFundEvent) = Unit

    override fun handleState(state: PickMyInvestmentFundState) {
        // The adapter's callback is typed as FundListItem, so the item is cast back; the cast
        // holds because every adapter item comes from state.funds.
        binding.fundList.adapter = PickMyInvestmentFundListAdapter(state.funds) { item -> viewModel.onFundSelected(item as FundListItem.Card.Investment) }
        binding.progressBar.hide()
        binding.fundList.show()
    }

    companion object {
        fun newInstance(): PickMyInvestmentFundFragment {
            return PickMyInvestmentFundFragment()
        }
    }
}
