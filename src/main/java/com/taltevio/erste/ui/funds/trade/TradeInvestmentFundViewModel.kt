/*
 * Runs a multi-step fund purchase or sale flow. onStart builds a recapitulation object and an
 * ordered list of steps, both chosen by the trade action and by whether the session client is
 * corporate. The index currentStep moves through that list, and each move is published through
 * viewState; forward moves also emit ShowStep. Finishing the last step emits
 * NavigateToRecapitulation carrying the collected state.
 */
package com.taltevio.erste.ui.funds.trade

import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.erste.ui.funds.list.FundTradeAction.PURCHASE
import com.taltevio.erste.ui.funds.list.FundTradeAction.SELL
import com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulation
import com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulationCorporate
import com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulationRetail
import com.taltevio.erste.ui.funds.trade.InvestmentTradeFlowStep.ADDITIONAL_INFO
import com.taltevio.erste.ui.funds.trade.InvestmentTradeFlowStep.DOCUMENTS
import com.taltevio.erste.ui.funds.trade.InvestmentTradeFlowStep.LEGAL_REPRESENTATIVE
import com.taltevio.erste.ui.funds.trade.InvestmentTradeFlowStep.PICK_FUND
import com.taltevio.erste.ui.funds.trade.InvestmentTradeFlowStep.PICK_INFO
import com.taltevio.erste.ui.funds.trade.InvestmentTradeFlowStep.PURCHASE_AMOUNT
import com.taltevio.erste.ui.funds.trade.InvestmentTradeFlowStep.REAL_REPRESENTATIVE
import com.taltevio.erste.ui.funds.trade.InvestmentTradeFlowStep.SELL_AMOUNT
import com.taltevio.erste.ui.funds.trade.InvestmentTradeFlowStep.TERMS
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import javax.inject.Inject

const val MINIMAL_INVESTMENT_FUND_PURCHASE_AMOUNT = 5_000L

class TradeInvestmentFundViewModel @Inject constructor(private val sessionHandler: SessionHandler) : BaseViewModel<TradeInvestmentFundState, TradeInvestmentFundEvent>() {

    private var currentStep = 0
    /**
     * Built in setupSteps; it is lateinit, so anything that reads it before onStart throws.
     */
    private lateinit var steps: List<InvestmentTradeFlowStep>
    /**
     * Public and mutable; setupState picks the concrete subclass, and the same object is passed
     * unchanged in NavigateToRecapitulation.
     */
    lateinit var state: TradeInvestmentFundRecapitulation

    /**
     * Reads state.action, so setupState must already have run; the list is mutable because
     * setupSteps appends the client-specific steps to it.
     */
    private fun getInitialSteps(): MutableList<InvestmentTradeFlowStep> = when (state.action) {
        PURCHASE -> mutableListOf(
            PICK_INFO,
            PURCHASE_AMOUNT
        )
        SELL -> mutableListOf(
            PICK_FUND,
            SELL_AMOUNT
        )
    }

    private fun setupState(action: FundTradeAction) {
        state = when {
            sessionHandler.clientInfo.isCorporate -> TradeInvestmentFundRecapitulationCorporate()
            else -> TradeInvestmentFundRecapitulationRetail()
        }
        state.action = action
    }

    /**
     * Example: a retail purchase gives PICK_INFO, PURCHASE_AMOUNT, ADDITIONAL_INFO, DOCUMENTS (4
     * steps), while a corporate sale gives PICK_FUND, SELL_AMOUNT, LEGAL_REPRESENTATIVE,
     * REAL_REPRESENTATIVE, TERMS (5 steps).
     */
    private fun setupSteps() {
        steps = getInitialSteps().run {
            if (sessionHandler.clientInfo.isCorporate) {
                add(LEGAL_REPRESENTATIVE)
                add(REAL_REPRESENTATIVE)
                add(TERMS)
            } else {
                add(ADDITIONAL_INFO)
                add(DOCUMENTS)
            }
            this
        }
        // Creates the view state with the total step count; showCurrentStep and onBackPressed only
        // copy it later, and their safe calls would leave it null if this had not run.
        viewState = TradeInvestmentFundState(steps.size, currentStep)
    }

    /**
     * The order matters: the steps depend on state.action, and showCurrentStep indexes into steps.
     */
    fun onStart(action: FundTradeAction) {
        setupState(action)
        setupSteps()
        showCurrentStep()
    }

    private fun showCurrentStep() {
        emitEvent(TradeInvestmentFundEvent.ShowStep(steps[currentStep], currentStep))
        viewState = viewState?.copy(currentStep = currentStep)
    }

    /**
     * Only the index in viewState changes here; unlike onStepDone, no ShowStep event is emitted.
     */
    fun onBackPressed() {
        viewState = viewState?.copy(currentStep = --currentStep)
    }

    fun onStepDone() {
        // The index does not advance past the last step: with 4 steps, finishing index 3 navigates
        // to the recapitulation instead.
        if (currentStep != steps.size - 1) {
            currentStep++
            showCurrentStep()
        } else {
            emitEvent(TradeInvestmentFundEvent.NavigateToRecapitulation(state))
        }
    }
}
