/*
 * Shows the summary of a fund purchase or sale passed in the intent and takes the user from
 * confirmation to the finalization screen. onCreate reads the recapitulation, sets the toolbar and
 * action, and hands the data with the sign controller to the view model. The continue button logs
 * an analytics event and calls onContinue. The view model answers through handleState, which
 * renders the rows, and handleEvent, which either opens finalization or shows an error that leads
 * back to the funds list. An OK result from finalization ends this screen through finishOk.
 */
package com.taltevio.erste.ui.funds.recapitulation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityTradeInvestmentFundRecapitulationBinding
import com.taltevio.erste.extensions.getSerializableOrThrow
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.analytics.AnalyticsEvents
import com.taltevio.erste.ui.analytics.AnalyticsLogger
import com.taltevio.erste.ui.analytics.AnalyticsScreens
import com.taltevio.erste.ui.funds.FundsActivity
import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.erste.ui.funds.recapitulation.finalize.TradeInvestmentFinalizeActivity
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.erste.ui.shared.utils.DialogType
import com.taltevio.erste.ui.shared.utils.DialogUtils
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.controller.SignController
import androidx.core.content.ContextCompat
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

class TradeInvestmentFundRecapitulationActivity : BaseMvvmActivity<TradeInvestmentFundRecapitulationState, TradeInvestmentFundRecapitulationEvent>() {

    @Inject
    @ViewModelInjection
    lateinit var viewModel: TradeInvestmentFundRecapitulationViewModel

    @Inject
    lateinit var signController: SignController

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override val binding: ActivityTradeInvestmentFundRecapitulationBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityTradeInvestmentFundRecapitulationBinding.inflate(layoutInflater) }
    /**
     * Filled from the intent's recapitulation in initToolbar and read by the continue listener, so
     * it must be set before any click or the lateinit read throws.
     */
    private lateinit var action: FundTradeAction

    override fun provideBaseViewModel(): TradeInvestmentFundRecapitulationViewModel = viewModel
    private fun initToolbar() {
        val recapitulation: TradeInvestmentFundRecapitulation = intent.getSerializableOrThrow(EXTRA_RECAPITULATION)
        action = recapitulation.action
        with(binding.toolbar) {
            // PURCHASE picks the issue title, and every other action, SELL included, picks the
            // sell title.
            setTitle(if (action == FundTradeAction.PURCHASE) R.string.issue_request else R.string.sell_request)
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun navigateToFinalization(isSuccessful: Boolean, action: FundTradeAction, isUnsigned: Boolean) =
        startActivityForResult(TradeInvestmentFinalizeActivity.buildIntent(this, isSuccessful, action, isUnsigned), REQUEST_FUND_TRADE)

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities above a FundsActivity already in the task
     * instead of stacking a new one on top.
     */
    private fun toFundsActivity() = startActivity(Intent(this, FundsActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    })

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only an OK result for the finalization request ends this screen; a cancel or any
            // other request code leaves it open.
            requestCode == REQUEST_FUND_TRADE && resultCode == Activity.RESULT_OK -> finishOk()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first because it fills action, which the continue listener reads.
        initToolbar()
        viewModel.init(intent.getSerializableOrThrow(EXTRA_RECAPITULATION), signController)
        binding.recapitulationList.setHasFixedSize(true)

        binding.continueBtn.setThrottlingClickListener {
            // Actions are matched by path, so an action whose path matches neither PURCHASE nor
            // SELL logs nothing but still continues.
            if (action.path == FundTradeAction.PURCHASE.path) {
                analyticsLogger.logEvent(
                    AnalyticsEvents.MenuFundsIssueConsentEvent(),
                    AnalyticsScreens.FundsIssueScreen()
                )
            } else if (action.path == FundTradeAction.SELL.path) {
                analyticsLogger.logEvent(
                    AnalyticsEvents.MenuFundsRepurchaseAcceptConditionsEvent(),
                    AnalyticsScreens.FundsRepurchaseScreen()
                )
            }

            viewModel.onContinue()
        }
    }

    override fun handleEvent(event: TradeInvestmentFundRecapitulationEvent) {
        // A recapitulation event opens finalization with its outcome flags, and an error shows a
        // dialog whose callback returns to the funds list.
        when (event) {
            is TradeInvestmentFundRecapitulationEvent.RecapitulationEvent -> navigateToFinalization(event.isSuccessful, event.action, event.isUnsigned)
            is TradeInvestmentFundRecapitulationEvent.RecapitulationErrorEvent -> DialogUtils.showError(this, event.errorMessage, { toFundsActivity() }, DialogType.ERROR)
        }
    }

    override fun handleState(state: TradeInvestmentFundRecapitulationState) {
        // Each state replaces the whole adapter with one built from state.items rather than
        // updating the old one.
        binding.recapitulationList.adapter = TradeInvestmentFundRecapitulationAdapter(state.items)
        DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@TradeInvestmentFundRecapitulationActivity, R.drawable.divider_padded)!!)
        }.run {
            binding.recapitulationList.addItemDecoration(this)
        }
    }

    companion object {

        /**
         * Key shared by buildIntent and both reads of the recapitulation in this class.
         */
        private const val EXTRA_RECAPITULATION = "EXTRA_RECAPITULATION"

        /**
         * Ties the finalization result back to this screen in onActivityResult.
         */
        private const val REQUEST_FUND_TRADE = 156

        /**
         * Builds the intent carrying the recapitulation extra that initToolbar and onCreate both
         * read.
         */
        fun buildIntent(context: Context, recapitulation: TradeInvestmentFundRecapitulation) =
            Intent(context, TradeInvestmentFundRecapitulationActivity::class.java).apply {
                putExtra(EXTRA_RECAPITULATION, recapitulation)
            }
    }
}
