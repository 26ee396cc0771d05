/*
 * Screen where the user chooses up to two legal representatives and answers a yes/no PIO question
 * for each. Taps are forwarded to the injected view model, which replies with picker events
 * handled in handleEvent and with state drawn in handleState. The trade action path given to
 * newInstance is read back in onViewCreated. It only decides which analytics event the continue
 * button logs before it calls onContinue.
 */
package com.taltevio.erste.ui.funds.steps.corporate.legalrepresentative

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.taltevio.erste.R
import com.taltevio.erste.databinding.FragmentFundLegalRepresentativeBinding
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

import javax.inject.Inject

class FundLegalRepresentativeFragment : BaseMvvmFragment<FundLegalRepresentativeState, FundLegalRepresentativeEvent>() {

    companion object {
        private const val EXTRA_FUND_TRADE_ACTION = "fund_trade_action"
        /**
         * Only the action's path string goes into the arguments. onViewCreated reads it back, and
         * the continue listener compares it with the SELL and PURCHASE paths.
         */
        fun newInstance(action: FundTradeAction) =
            FundLegalRepresentativeFragment().apply {
                arguments = bundleOf(
                    EXTRA_FUND_TRADE_ACTION to action.path
                )
            }
    }

    override val layoutRes: Int = R.layout.fragment_fund_legal_representative

    override val binding: FragmentFundLegalRepresentativeBinding by viewBinding(FragmentFundLegalRepresentativeBinding::bind)

    @Inject
    @ViewModelInjection
    lateinit var viewModel: FundLegalRepresentativeViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Stays empty until onViewCreated sets it, and stays empty if the argument is missing. In that
     * case continue logs no analytics event.
     */
    private var fundTradeType = ""

    private fun initUi() {
        // Options are passed in yes, no order, so the index the view model receives follows that
        // order. Both groups open the same info title and text.
        binding.radioGroupFirst.setup(listOf(getString(R.string.yes), getString(R.string.no)), getString(R.string.pio), { index -> viewModel.isPioFirstClicked(index) }, onInfoClicked = {
            binding.radioGroupFirst.showInfo(
                parentFragmentManager,
                this,
                getString(R.string.ecc_diners_pio_navigation_title),
                getString(R.string.ecc_diners_pio_info_text)
            )
        })
        binding.radioGroupSecond.setup(listOf(getString(R.string.yes), getString(R.string.no)), getString(R.string.pio), { index -> viewModel.isPioSecondClicked(index) }, onInfoClicked = {
            binding.radioGroupSecond.showInfo(
                parentFragmentManager,
                this,
                getString(R.string.ecc_diners_pio_navigation_title),
                getString(R.string.ecc_diners_pio_info_text)
            )
        })

        binding.apply {
            representativeFirst.setOnClickListener {
                viewModel.onFirstRepresentativeClick()
            }
            representativeSecond.setOnClickListener {
                viewModel.onSecondRepresentativeClick()
            }
            continueBtn.setOnClickListener {
                // Any path other than SELL or PURCHASE logs nothing, but onContinue is still
                // called after the check.
                if (fundTradeType == FundTradeAction.SELL.path) {
                    analyticsLogger.logEvent(AnalyticsEvents.MenuFundsRepurchaseAmountLegalRepresentativeDataEvent(), AnalyticsScreens.FundsRepurchaseScreen())
                } else if (fundTradeType == FundTradeAction.PURCHASE.path) {
                    analyticsLogger.logEvent(AnalyticsEvents.MenuFundsIssueAmountLegalRepresentativeEvent(), AnalyticsScreens.FundsIssueScreen())
                }
                viewModel.onContinue()
            }
        }
    }

    private fun showFirstRepresentativesPicker(representatives: List<String>, selected: Int?) {
        // The callback turns the chosen index back into the string at that position in the list
        // the event carried, so the view model gets the name, not the position.
        binding.representativeFirst.showBottomSheet(parentFragmentManager, this, representatives, { _, index ->
            viewModel.onFirstRepresentativeSelected(representatives[index])
        }, selected)
    }

    private fun showSecondRepresentativesPicker(representatives: List<String>, selected: Int?) {
        binding.representativeSecond.showBottomSheet(parentFragmentManager, this, representatives, { _, index ->
            viewModel.onSecondRepresentativeSelected(representatives[index])
        }, selected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // orEmpty turns a missing argument into an empty string, which matches neither trade path.
        fundTradeType = arguments?.getString(EXTRA_FUND_TRADE_ACTION).orEmpty()
        initUi()
    }

    /**
     * The when is used as an expression over a sealed class, so it must cover every event subtype
     * or compilation fails.
     */
    override fun handleEvent(event: FundLegalRepresentativeEvent) = when (event) {
        is FundLegalRepresentativeEvent.ShowFirstRepresentativesPicker -> showFirstRepresentativesPicker(event.list, event.selected)
        is FundLegalRepresentativeEvent.ShowSecondRepresentativesPicker -> showSecondRepresentativesPicker(event.list, event.selected)
    }

    /**
     * Applies every state emission to the views. It sets enablement, second-section visibility and
     * pickability each time, and sets the picker texts only when the state holds them.
     */
    override fun handleState(state: FundLegalRepresentativeState) {
        binding.apply {
            continueBtn.isEnabled = state.continueEnabled
            radioGroupSecond.isEnabled = state.secondRepresentativePioEnabled
            secondRepresentativeContainer.isVisible = state.showSecondRepresentative
            // Both pickers share a single isClickable flag from the state.
            representativeFirst.isPickable = state.isClickable
            representativeSecond.isPickable = state.isClickable
            // A null value skips the assignment, so the picker keeps the text it already shows
            // rather than being cleared.
            state.firstRepresentative?.let {
                representativeFirst.value = it
            }
            state.secondRepresentative?.let {
                representativeSecond.value = it
            }
        }
    }

    override fun provideBaseViewModel() = viewModel
}
