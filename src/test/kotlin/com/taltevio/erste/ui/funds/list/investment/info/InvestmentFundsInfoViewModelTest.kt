/*
 * Tests the investment funds info view model over trampoline schedulers and two anonymous
 * interactors: one returns a contract file and counts each run, the other returns one fund. The
 * first test builds view models from a download right and an optional date, then reads the
 * rendered items by their class simple names. The second test collects view events through a
 * forever observer while it requests the contract twice.
 */
package com.taltevio.erste.ui.funds.list.investment.info

import com.taltevio.erste.data.interactors.funds.investment.FetchAvailableInvestmentFundsInteractor
import com.taltevio.erste.data.interactors.funds.investment.contract.FetchInvestmentFundsContractInteractor
import com.taltevio.erste.data.models.funds.investment.InvestmentFundInfoResource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Job: funds, the investment funds overview with the signed contract and the funds on offer. */
@RunWith(RobolectricTestRunner::class)
class InvestmentFundsInfoViewModelTest {

    /**
     * Incremented inside the Single's callable, so it counts subscriptions that actually ran, not
     * calls to execute.
     */
    private var contractFetches = 0
    private val contract = File("contract.pdf")
    private val fund = InvestmentFundInfoResource("7", "Bond Fund", "EUR", "10.5", null, null, null, null, null, "50")

    /**
     * Both schedulers are trampoline, so the view model's work runs on the test thread and the
     * tests can read its state right after construction.
     */
    private fun viewModel(canDownload: Boolean, date: DateTime?) = InvestmentFundsInfoViewModel(
        InvestmentFundsInfoActivity.InvestmentFundsInfoParams(canDownload, date),
        Schedulers.trampoline(),
        Schedulers.trampoline(),
        object : FetchInvestmentFundsContractInteractor {
            override fun execute(param: Unit) = Single.fromCallable { contractFetches++; contract }
        },
        object : FetchAvailableInvestmentFundsInteractor {
            override fun execute(param: Unit) = Single.just(listOf(fund))
        }
    )

    /**
     * Turns the rendered fund items into class simple names, e.g. ["Info", "Fund"]; the !! fails
     * the test if no state was rendered.
     */
    private fun InvestmentFundsInfoViewModel.rows() = viewStateRender().value!!.fundItems.map { it::class.simpleName }

    @Test
    fun withoutTheRightOrADateThereIsNoContractRow() {
        // A missing date with the right, or a date without the right, both give no contract row.
        assertEquals(listOf("Info", "Fund"), viewModel(true, null).rows())
        assertEquals(listOf("Info", "Fund"), viewModel(false, DateTime(2023, 5, 4, 12, 0)).rows())
    }

    @Test
    fun theContractIsDownloadedOnceAndThenShownFromTheKeptFile() {
        val viewModel = viewModel(true, DateTime(2023, 5, 4, 12, 0))
        val events = mutableListOf<InvestmentFundsInfoEvents>().also { list -> viewModel.viewEventHandler().observeForever { list += it } }

        // The second request must reuse the file from the first: the fetch counter stays at 1
        // while each request emits ShowContract with that file.
        viewModel.onDownloadContract()
        viewModel.onDownloadContract()

        assertEquals(1, contractFetches)
        assertEquals(List(2) { InvestmentFundsInfoEvents.ShowContract(contract) }, events)
    }
}
