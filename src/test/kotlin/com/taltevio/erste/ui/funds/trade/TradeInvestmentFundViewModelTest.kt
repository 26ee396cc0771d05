package com.taltevio.erste.ui.funds.trade

import com.taltevio.erste.ui.funds.list.FundTradeAction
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
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Funds job: buying or selling a fund walks the client-type's steps, then opens the recapitulation. */
@RunWith(RobolectricTestRunner::class)
class TradeInvestmentFundViewModelTest {

    private val events = mutableListOf<TradeInvestmentFundEvent>()

    private fun viewModel(clientType: Int) = TradeInvestmentFundViewModel(object : SessionHandler(RuntimeEnvironment.getApplication()) {
        override fun getClientInfo() = Client().apply { this.clientType = clientType }
    }).also { it.viewEventHandler().observeForever { event -> events += event } }

    private fun shownSteps() = events.filterIsInstance<TradeInvestmentFundEvent.ShowStep>().map { it.step }

    @Test
    fun aRetailPurchaseAsksForAmountInfoAndDocumentsThenRecapitulates() {
        val viewModel = viewModel(clientType = 2)
        viewModel.onStart(FundTradeAction.PURCHASE)
        repeat(4) { viewModel.onStepDone() }

        assertEquals(listOf(PICK_INFO, PURCHASE_AMOUNT, ADDITIONAL_INFO, DOCUMENTS), shownSteps())
        val recapitulation = (events.last() as TradeInvestmentFundEvent.NavigateToRecapitulation).recapitulation
        assertEquals(FundTradeAction.PURCHASE, (recapitulation as TradeInvestmentFundRecapitulationRetail).action)
    }

    @Test
    fun aCorporateSaleAddsTheRepresentativesAndTermsAndBackReturnsAStep() {
        val viewModel = viewModel(clientType = 1)
        viewModel.onStart(FundTradeAction.SELL)
        repeat(2) { viewModel.onStepDone() }
        viewModel.onBackPressed()
        repeat(3) { viewModel.onStepDone() }

        assertEquals(5, viewModel.viewStateRender().value!!.numberOfSteps)
        assertEquals(listOf(PICK_FUND, SELL_AMOUNT, LEGAL_REPRESENTATIVE, LEGAL_REPRESENTATIVE, REAL_REPRESENTATIVE, TERMS), shownSteps())
    }
}
