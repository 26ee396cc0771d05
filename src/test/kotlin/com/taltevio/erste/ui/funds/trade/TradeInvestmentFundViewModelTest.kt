/*
 * Tests the fund trade flow view model, built with a SessionHandler whose client info carries a
 * chosen clientType. Every emitted event is recorded in one list. The test drives onStart,
 * onStepDone and onBackPressed, then compares the ShowStep sequence and the rendered step count.
 */
package com.taltevio.erste.ui.funds.trade

import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.erste.ui.funds.trade.InvestmentTradeFlowStep.LEGAL_REPRESENTATIVE
import com.taltevio.erste.ui.funds.trade.InvestmentTradeFlowStep.PICK_FUND
import com.taltevio.erste.ui.funds.trade.InvestmentTradeFlowStep.REAL_REPRESENTATIVE
import com.taltevio.erste.ui.funds.trade.InvestmentTradeFlowStep.SELL_AMOUNT
import com.taltevio.erste.ui.funds.trade.InvestmentTradeFlowStep.TERMS
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Funds job: a corporate client's sale walks its representatives' and terms' steps (the funds job test buys as a retail client). */
@RunWith(RobolectricTestRunner::class)
class TradeInvestmentFundViewModelTest {

    /**
     * Filled by the observer attached in viewModel(), in emission order.
     */
    private val events = mutableListOf<TradeInvestmentFundEvent>()

    private fun viewModel(clientType: Int) = TradeInvestmentFundViewModel(object : SessionHandler(RuntimeEnvironment.getApplication()) {
        override fun getClientInfo() = Client().apply { this.clientType = clientType }
    }).also { it.viewEventHandler().observeForever { event -> events += event } }

    /**
     * Keeps only ShowStep events and maps each to its step, in the order they were emitted.
     */
    private fun shownSteps() = events.filterIsInstance<TradeInvestmentFundEvent.ShowStep>().map { it.step }

    @Test
    fun aCorporateSaleAddsTheRepresentativesAndTermsAndBackReturnsAStep() {
        val viewModel = viewModel(clientType = 1)
        viewModel.onStart(FundTradeAction.SELL)
        // Two step-dones reach LEGAL_REPRESENTATIVE; after back, the flow shows
        // LEGAL_REPRESENTATIVE again before REAL_REPRESENTATIVE and TERMS.
        repeat(2) { viewModel.onStepDone() }
        viewModel.onBackPressed()
        repeat(3) { viewModel.onStepDone() }

        // Five steps: PICK_FUND, SELL_AMOUNT, both representative steps and TERMS.
        assertEquals(5, viewModel.viewStateRender().value!!.numberOfSteps)
        assertEquals(listOf(PICK_FUND, SELL_AMOUNT, LEGAL_REPRESENTATIVE, LEGAL_REPRESENTATIVE, REAL_REPRESENTATIVE, TERMS), shownSteps())
    }
}
