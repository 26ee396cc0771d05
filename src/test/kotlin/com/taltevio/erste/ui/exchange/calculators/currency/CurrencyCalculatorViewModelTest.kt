/*
 * Drives the currency calculator view model with a fake list of base EUR plus SEK, USD, GBP and
 * CHF. Trampoline schedulers let the list load during construction and make each call's events
 * arrive before it returns. events() records every later event in order. The tests cover
 * conversion at plain and cash rates, choosing a nordic currency, a failed load, and font
 * shrinking.
 */
package com.taltevio.erste.ui.exchange.calculators.currency

import com.taltevio.erste.data.interactors.currencylist.CurrencyListInteractor
import com.taltevio.erste.data.models.currencylist.Currency
import com.taltevio.erste.data.models.currencylist.CurrencyListResponse
import com.taltevio.erste.data.models.currencylist.Rates
import com.taltevio.erste.ui.shared.mvvm.ErrorState
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job: exchange rates calculator, converting an amount at the rate or cash rates of the chosen currencies. */
@RunWith(RobolectricTestRunner::class)
class CurrencyCalculatorViewModelTest {

    /**
     * With 100 EUR entered, these USD rates give buy 112,00 and sell 108,00, or 115,00 and 105,00
     * at the cash rates.
     */
    private val usd = Currency("840", "USD", Rates(buyRate = 1.12, buyingCash = 1.15, sellRate = 1.08, sellingCash = 1.05), 1)
    /**
     * SEK is listed before USD, yet the expected results are in USD, so USD is the default right
     * currency.
     */
    private val sek = Currency("752", "SEK", Rates(buyRate = 11.2, buyingCash = 11.5, sellRate = 10.8, sellingCash = 10.5), 1)

    /**
     * These have empty rates and only fill the dialog list.
     */
    private val others = listOf(Currency("826", "GBP", Rates(), 1), Currency("756", "CHF", Rates(), 1))

    private fun viewModel(list: Single<CurrencyListResponse>) = CurrencyCalculatorViewModel(
        object : CurrencyListInteractor {
            // Returns the same Single on every call, so any reload replays the same result.
            override fun execute(param: Unit) = list
        },
        Schedulers.trampoline(),
        Schedulers.trampoline()
    )

    private fun loaded() = viewModel(Single.just(CurrencyListResponse("EUR", listOf(sek, usd) + others, null, 1)))

    private fun CurrencyCalculatorViewModel.events() =
        mutableListOf<CurrencyCalculatorEvent>().also { list -> viewEventHandler().observeForever { list += it } }

    @Test
    fun convertsTheEnteredCentsFromEuroAtTheRateOrTheCashRateOfTheRightCurrency() {
        val viewModel = loaded()
        val events = viewModel.events()

        // The amount is in cents: 10000 is 100,00 EUR.
        viewModel.calculate(10000)
        viewModel.effectiveRateSelected()

        // The boolean flags in the expected events track the choices: the second flag of each
        // calculated value turns true with the cash rate. DismissNordicCurrencyDialog gets (true,
        // false) here and (false, true) after SEK is chosen.
        assertEquals(
            listOf(
                CurrencyCalculatorEvent.CalculatedBuyValue("112,00 USD", false, false),
                CurrencyCalculatorEvent.CalculatedSellValue("108,00 USD", false, false),
                "100,00 EUR",
                CurrencyCalculatorEvent.DismissNordicCurrencyDialog(true, false),
                CurrencyCalculatorEvent.CalculatedBuyValue("115,00 USD", true, false),
                CurrencyCalculatorEvent.CalculatedSellValue("105,00 USD", true, false),
                "100,00 EUR"
            ),
            events.map { if (it is CurrencyCalculatorEvent.CurrentMoneyAmount) it.currentMoneyAmount.toString() else it }
        )
        viewModel.openCurrencyDialogLeft()
        // The left dialog lists EUR first, then the prioritized USD, GBP and CHF, then SEK.
        assertEquals(listOf("EUR", "USD", "GBP", "CHF", "SEK"), (events.last() as CurrencyCalculatorEvent.CurrencyDialogLeft).currencies.map { it.currencySymbol })
    }

    @Test
    fun choosingANordicCurrencyRecalculatesClosesTheDialogAndFlagsNordicWhileNoSideChosenKeepsTheDialog() {
        val viewModel = loaded()
        val events = viewModel.events()

        // With no dialog side, choosing a currency emits nothing.
        viewModel.onCurrencyFlagSelected(usd, null, "none")
        assertTrue(events.isEmpty())

        viewModel.onCurrencyFlagSelected(sek, CurrencyDialogSelection.CURRENCY_LEFT_SELECTED, "left")

        assertEquals(
            listOf(
                CurrencyCalculatorEvent.CalculatedBuyValue::class,
                CurrencyCalculatorEvent.CalculatedSellValue::class,
                CurrencyCalculatorEvent.DismissDialog::class,
                CurrencyCalculatorEvent.DismissNordicCurrencyDialog::class
            ),
            events.map { it::class }
        )
        // DismissDialog carries back the tag passed with the selection.
        assertEquals(CurrencyCalculatorEvent.DismissDialog("left"), events[2])
        assertEquals(CurrencyCalculatorEvent.DismissNordicCurrencyDialog(false, true), events[3])
        // SEK replaces EUR as the left currency.
        assertEquals(sek, viewModel.viewStateRender().value?.currencyLeft)
    }

    @Test
    fun aFailedListShowsItsMessageAndTheCurrencyDialogsStayShut() {
        // The error message is expected to appear unchanged in the error state.
        val viewModel = viewModel(Single.error(RuntimeException("offline")))
        val events = viewModel.events()

        viewModel.openCurrencyDialogLeft()
        viewModel.openCurrencyDialogRight()

        // Without a loaded list, neither dialog opens.
        assertTrue(events.isEmpty())
        assertEquals(ErrorState.ErrorMessage("offline"), viewModel.viewCommonStateRender().value?.errorState)
    }

    @Test
    fun longAmountsShrinkTheFontDownToTheMinimum() {
        val viewModel = loaded()
        val events = viewModel.events()

        // The arguments are text length, maximum and minimum size. Twelve characters keep 30.
        // Thirteen give 10.5, still above the minimum of 5. Twenty with a minimum of 10 stop
        // exactly at 10.
        viewModel.adjustFontSize(12, 30f, 5f)
        viewModel.adjustFontSize(13, 30f, 5f)
        viewModel.adjustFontSize(20, 30f, 10f)

        assertEquals(listOf(30f, 10.5f, 10f), events.map { (it as CurrencyCalculatorEvent.CurrencyCalculatorFontSize).fontSize })
    }
}
