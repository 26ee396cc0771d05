/*
 * Shows the corporate-client general terms step of a fund trade: a checkbox whose label holds a
 * tappable terms link, and a Continue button. User input goes straight to
 * FundCorporateDocumentsViewModel. The ViewModel answers with state (button enabled, checkbox
 * checked), rendered in handleState, and with ShowDocument events, rendered as a bottom sheet in
 * handleEvent. The trade action passed through newInstance only decides which analytics event
 * Continue logs before the step is handed on.
 */
package com.taltevio.erste.ui.funds.steps.corporate.documents

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.taltevio.erste.R
import com.taltevio.erste.data.models.funds.investment.InvestmentFundDocumentTerms
import com.taltevio.erste.databinding.FragmentFundCorporateDocumentsBinding
import com.taltevio.erste.extensions.getColorCompat
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.viewBinding
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.erste.ui.shared.CustomClickableSpan
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmFragment
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.Basket
import com.taltevio.erste.ui.shared.utils.bottomsheet.EbcBottomSheet
import javax.inject.Inject

/**
 * Fund Corporate Documents screen
 */
class FundCorporateDocumentsFragment :
    BaseMvvmFragment<FundCorporateDocumentsState, FundCorporateDocumentsEvents>() {

    companion object {
        private const val EXTRA_FUND_TRADE_ACTION = "fund_trade_action"

        /**
         * The action is stored as its path string, not the enum, and onViewCreated compares it
         * against the FundTradeAction paths again.
         */
        fun newInstance(action: FundTradeAction): FundCorporateDocumentsFragment {
            val fragment = FundCorporateDocumentsFragment()
            val args = Bundle().apply {
                putString(EXTRA_FUND_TRADE_ACTION, action.path)
            }
            fragment.arguments = args

            return fragment
        }
    }

    @Inject
    @ViewModelInjection
    lateinit var viewModel: FundCorporateDocumentsViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override val binding by viewBinding(FragmentFundCorporateDocumentsBinding::bind)

    override val layoutRes = R.layout.fragment_fund_corporate_documents

    override fun provideBaseViewModel() = viewModel

    /**
     * Holds the path read from the arguments; it stays empty if the fragment was created without
     * newInstance.
     */
    private var fundTradeType: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fundTradeType = arguments?.getString(EXTRA_FUND_TRADE_ACTION).orEmpty()

        initGeneralTermsCheckbox()

        // An empty or unknown path logs nothing, but onContinue still runs; the click itself only
        // works while the state keeps the button enabled.
        binding.continueBtn.setThrottlingClickListener {
            when (fundTradeType) {
                FundTradeAction.PURCHASE.path -> {
                    analyticsLogger.logEvent(
                        AnalyticsEvents.MenuFundsRepurchaseAcceptConditionsSendRequestEvent(),
                        AnalyticsScreens.FundsIssueScreen()
                    )
                }
                FundTradeAction.SELL.path -> {
                    analyticsLogger.logEvent(
                        AnalyticsEvents.MenuFundsRepurchaseAmountOwnerDataEvent(),
                        AnalyticsScreens.FundsRepurchaseScreen()
                    )
                }
            }
            viewModel.onContinue()
        }

        // Each toggle is reported so the ViewModel can work out again whether Continue may be
        // enabled.
        binding.generalTerms.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onGeneralTermsCheckChanged(isChecked)
        }
    }

    override fun handleState(state: FundCorporateDocumentsState) {
        binding.continueBtn.isEnabled = state.continueEnabled
        // The checkbox mirrors the ViewModel's flag rather than keeping its own.
        binding.generalTerms.setChecked(state.generalTermsChecked)
    }

    override fun handleEvent(event: FundCorporateDocumentsEvents) {
        when (event) {
            is FundCorporateDocumentsEvents.ShowDocument -> showDocument(event.terms)
        }
    }

    private fun initGeneralTermsCheckbox() {
        // The label is the accept_sth text with the general terms phrase appended as a bold, blue
        // clickable span; tapping the span, not the box, asks the ViewModel for the document.
        val termsTextBasket = Basket(getString(R.string.accept_sth))

        binding.generalTerms.setLabel(
            termsTextBasket.add(
                getString(R.string.general_terms_objective),
                CustomClickableSpan(
                    requireContext().getColorCompat(R.color.erste_blue),
                    Typeface.DEFAULT_BOLD,
                    false
                ) { viewModel.onGeneralTermsSelected() }
            ).grab()
        )
        binding.generalTerms.setLinkMovementMethod()
    }

    /**
     * The title is the document header, and the message joins its items with a blank line between
     * them, so items "A" and "B" become "A\n\nB"; no items gives an empty message.
     */
    private fun showDocument(documentTerms: InvestmentFundDocumentTerms) {
        EbcBottomSheet.builder()
            .withTitle(documentTerms.header)
            .withMessage(
                documentTerms.items.joinToString(
                    separator = "\n\n"
                )
            )
            .show(parentFragmentManager)
    }
}
