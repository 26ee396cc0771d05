/*
 * Converts an amount between a left and a right currency for the exchange calculator, reports
 * results to the view as one-shot events and keeps a CurrencyCalculatorState in step. On creation
 * it seeds the state with EUR on the left and USD on the right. It then loads the currency list on
 * the IO scheduler and applies it on the callback scheduler. The view drives it through calculate
 * for new input, rateSelected or effectiveRateSelected to switch between non-cash and cash rates,
 * and the dialog and flag methods to change either currency. Every recalculation reads the shared
 * fields amount, isCash, currencyLeft and currencyRight, so those must be set before a calculation
 * runs.
 */
package com.taltevio.erste.ui.exchange.calculators.currency

import com.taltevio.erste.data.interactors.currencylist.CurrencyListInteractor
import com.taltevio.erste.data.models.currencylist.Currency
import com.taltevio.erste.data.models.currencylist.Rates
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.exchange.calculators.FilterCurrencyList
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import hr.taltevio.data.data_types.Money
import io.reactivex.Scheduler
import kotlin.math.max
import timber.log.Timber
import javax.inject.Inject

class CurrencyCalculatorViewModel @Inject constructor(
    private val currencyListInteractor: CurrencyListInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
) : BaseViewModel<CurrencyCalculatorState, CurrencyCalculatorEvent>() {
    /**
     * Last amount passed to calculate, with null turned into 0; it is reused when the rate mode or
     * a currency changes.
     */
    private var amount = 0L
    /**
     * True selects the cash rates (buyingCash, sellingCash); false selects the buyRate and
     * sellRate pair.
     */
    private var isCash = false
    /**
     * Empty until the currency list loads, so both currency dialogs stay closed until then.
     */
    private var currencies: MutableList<Currency> = arrayListOf()
    private var currentMoneySell: Money = Money(0, "USD")
    private var currentMoneyBuy: Money = Money(0, "USD")
    private var currencyDialogSelected: CurrencyDialogSelection =
        CurrencyDialogSelection.NOT_SELECTED
    /**
     * Defaults used before any list arrives; the right side is replaced by the loaded USD entry in
     * fetchCurrencyList.
     */
    private var currencyLeft: Currency = Currency("978", "EUR",
        Rates(), 1
    )
    private var currencyRight: Currency = Currency("840", "USD",
        Rates(), 1
    )
    /**
     * Emits CalculatedSellValue by taking the amount into the left currency at its buying rate and
     * out into the right currency at its selling rate, then dividing by DECIMAL_PLACE. Example
     * with isCash false: left unit 1 and buyRate 0.5 give rate1 2.0, right unit 1 and sellRate
     * 0.25 give rate2 4.0, so an amount of 10000 becomes 10000 × 2.0 / 4.0 / 100 = 50.0 in the
     * right currency.
     */
    private fun calculateFromBuyToSellRate(amountFromEditText: Long?) {
        val buyingRateLeft =
            if (isCash) {
                currencyLeft.rates.buyingCash
            } else {
                currencyLeft.rates.buyRate
            }
        // In cash mode a Nordic left currency is converted at a rate of 1.0
        val buyingRateLeftNordic =
            if (isCash) {
                when (currencyLeft.currencySymbol) {
                    "DKK", "NOK", "SEK" -> {
                        1.0
                    }
                    else -> {
                        buyingRateLeft
                    }
                }
            } else {
                buyingRateLeft
            }
        // An Int unit divided by a Double rate yields a Double, so the arithmetic that follows is
        // floating point.
        val rate1 = (currencyLeft.unit.div(buyingRateLeftNordic))

        val sellingRateRight =
            if (isCash) {
                currencyRight.rates.sellingCash
            } else {
                currencyRight.rates.sellRate
            }

        val sellingRateRightNordic =
            if (isCash) {
                when (currencyLeft.currencySymbol) {
                    "DKK", "NOK", "SEK" -> {
                        1.0
                    }
                    else -> {
                        sellingRateRight
                    }
                }
            } else {
                sellingRateRight
            }
        val rate2 = (currencyRight.unit.div(sellingRateRightNordic))
        // A null amount makes the whole chain null, and then no event is sent.
        val rateFinal = amountFromEditText?.times(rate1)?.div(rate2)?.div(DECIMAL_PLACE)
        val calculatedBuyValue =
            rateFinal?.let { Money(it, currencyRight.currencySymbol).toString() }

        if (calculatedBuyValue != null) {
            emitEvent(
                CurrencyCalculatorEvent.CalculatedSellValue(
                    calculatedBuyValue,
                    isCash,
                    nordicCurrencySymbol(
                        currencyLeft.currencySymbol,
                        currencyRight.currencySymbol
                    )
                )
            )
        }
    }

    /**
     * Mirrors calculateFromBuyToSellRate with the rate pairs swapped: the left currency uses its
     * selling rate, the right uses its buying rate, and the result is emitted as
     * CalculatedBuyValue. Both events carry isCash and whether a Nordic currency is on either
     * side.
     */
    private fun calculateFromSellToBuyRate(amountFromEditText: Long?) {
        val sellingRateLeft =
            if (isCash) {
                currencyLeft.rates.sellingCash
            } else {
                currencyLeft.rates.sellRate
            }
        // In cash mode a Nordic left currency is converted at a rate of 1.0
        val sellingRateLeftNordic =
            if (isCash) {
                when (currencyLeft.currencySymbol) {
                    "DKK", "NOK", "SEK" -> {
                        1.0
                    }
                    else -> {
                        sellingRateLeft
                    }
                }
            } else {
                sellingRateLeft
            }
        val rate1 = (currencyLeft.unit.div(sellingRateLeftNordic))

        val buyingRateRight =
            if (isCash) {
                currencyRight.rates.buyingCash
            } else {
                currencyRight.rates.buyRate
            }

        val buyingRateRightNordic =
            if (isCash) {
                when (currencyLeft.currencySymbol) {
                    "DKK", "NOK", "SEK" -> {
                        1.0
                    }
                    else -> {
                        buyingRateRight
                    }
                }
            } else {
                buyingRateRight
            }

        currencyRight.rates.buyingCash
        val rate2 = (currencyRight.unit.div(buyingRateRightNordic))
        val rateFinal = amountFromEditText?.times(rate1)?.div(rate2)?.div(DECIMAL_PLACE)
        val calculatedSellValue =
            rateFinal?.let { Money(it, currencyRight.currencySymbol).toString() }

        if (calculatedSellValue != null) {
            emitEvent(
                CurrencyCalculatorEvent.CalculatedBuyValue(
                    calculatedSellValue,
                    isCash,
                    nordicCurrencySymbol(currencyLeft.currencySymbol, currencyRight.currencySymbol)
                )
            )
        }
    }

    /**
     * Emits a text size for the amount field. Up to 12 characters keeps maxFontSize; longer input
     * shrinks by 1.5 per character of the whole length, but never below minFontSize. Example:
     * length 14 with max 48 and min 20 gives 48 − 21 = 27, while length 20 gives 48 − 30 = 18,
     * which is raised to 20.
     */
    fun adjustFontSize(length: Int?, maxFontSize: Float, minFontSize: Float) {
        val textSize = if ((length ?: 0) > 12) {
            max(minFontSize, maxFontSize - ((length ?: -12) * 1.5F))
        } else {
            maxFontSize
        }
        emitEvent(CurrencyCalculatorEvent.CurrencyCalculatorFontSize(textSize))
    }

    /**
     * Loading is shown before the request and hidden in both the success and the error branch.
     */
    private fun fetchCurrencyList(onSuccess: (() -> Unit)? = null) {
        showLoading()
        currencyListInteractor.execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    hideLoading()
                    currencies = CurrencyListMapper.run { it!!.asCurrencyList() } as MutableList<Currency>
                    // EUR with default Rates and unit 1 is put first, before
                    // prioritizeCalculatorCurrencies reorders the list.
                    currencies.add(0, Currency("978", "EUR",
                        Rates(), 1
                    ))
                    // Each USD match overwrites currencyRight, so the last one wins; if there is
                    // none, the default USD stays.
                    for (element in currencies) {
                        if (element.currencySymbol == "USD") {
                            currencyRight = element
                        }
                    }
                    currencies = FilterCurrencyList.prioritizeCalculatorCurrencies(currencies) as MutableList<Currency>
                    // Both money values restart at zero in the right currency after a load.
                    currentMoneyBuy = Money(0, currencyRight.currencySymbol)
                    currentMoneySell = Money(0, currencyRight.currencySymbol)
                    viewState = viewState?.copy(
                        currencyRight = currencyRight
                    )
                    // Runs only on success and after the state update; init passes no callback.
                    onSuccess?.invoke()
                },
                {
                    hideLoading()
                    // The message goes to the view and the full throwable goes to the log.
                    showError(it.message.toString())
                    Timber.e("Currency list $it")
                }
            )
    }

    fun openCurrencyDialogLeft() {
        val currencyDialogLeft =
            CurrencyCalculatorEvent.CurrencyDialogLeft(
                currencies = currencies
            )

        // Before the list loads, or if it is empty, the request is silently dropped.
        if (currencies.isNotEmpty()) {
            emitEvent(currencyDialogLeft)
        }
    }

    fun openCurrencyDialogRight() {
        val currencyDialogRight =
            CurrencyCalculatorEvent.CurrencyDialogRight(
                currencies = currencies
            )
        if (currencies.isNotEmpty()) {
            emitEvent(currencyDialogRight)
        }
    }

    /**
     * Switches to non-cash rates, tells the view whether a Nordic currency is involved, stores the
     * mode in state and recalculates with the kept amount.
     */
    fun rateSelected() {
        isCash = false

        handleNordicCurrency()

        viewState = viewState?.copy(
            amount = amount,
            isCash = isCash
        )
        calculate(amount)
    }

    /**
     * Emits DismissNordicCurrencyDialog with the current mode and a flag that is true when either
     * side is DKK, NOK or SEK.
     */
    private fun handleNordicCurrency() {
        val showNordicCurrency = nordicCurrencySymbol(
            currencyLeft.currencySymbol,
            currencyRight.currencySymbol
        )
        emitEvent(
            CurrencyCalculatorEvent.
            DismissNordicCurrencyDialog(
                isCash,
                showNordicCurrency
            )
        )
    }

    private fun nordicCurrencySymbol(currencySymbolLeft: String, currencySymbolRight: String): Boolean {
        return currencySymbolLeft == "DKK" ||
            currencySymbolLeft == "NOK" ||
            currencySymbolLeft == "SEK" ||
            currencySymbolRight == "DKK" ||
            currencySymbolRight == "NOK" ||
            currencySymbolRight == "SEK"
    }

    /**
     * Cash counterpart of rateSelected; isCash is set first because the calculations read it.
     */
    fun effectiveRateSelected() {
        isCash = true
        handleNordicCurrency()
        viewState = viewState?.copy(
            amount = amount,
            isCash = isCash
        )
        calculate(amount)
    }

    /**
     * Stores the amount for later recalculations, then emits the buy value, the sell value and the
     * amount in the left currency, in that order.
     */
    fun calculate(amountValue: Long?) {
        amount = amountValue ?: 0L
        calculateFromSellToBuyRate(amount)
        calculateFromBuyToSellRate(amount)
        setCurrentMoneyAmount(amount)
    }

    private fun setCurrentMoneyAmount(amountFromEditText: Long?) {
        // calculate always passes a non-null amount, so this event is sent on each of its calls.
        if (amountFromEditText != null) {
            val currentMoneyAmount = Money(amountFromEditText, currencyLeft.currencySymbol)
            emitEvent(CurrencyCalculatorEvent.CurrentMoneyAmount(currentMoneyAmount))
        }
    }

    /**
     * Sets the left currency and refreshes state with the sell money in that currency. It then
     * recalculates both directions with the stored amount, closes the dialog identified by
     * currencyDialogTag and reports the Nordic flag.
     */
    private fun onCurrencyDialogLeftSelected(
        currency: Currency,
        currencySelected: CurrencyDialogSelection,
        currencyDialogTag: String
    ) {
        currencyLeft = currency
        currentMoneySell = Money(amount, currencyLeft.currencySymbol)
        viewState = viewState?.copy(
            currentMoneySell = currentMoneySell,
            currencyLeft = currencyLeft,
            currencyDialogSelected = currencySelected,
            amount = amount,
            isCash = isCash
        )
        calculateFromSellToBuyRate(amount)
        calculateFromBuyToSellRate(amount)
        emitEvent(CurrencyCalculatorEvent.DismissDialog(currencyDialogTag))

        handleNordicCurrency()
    }

    /**
     * Same sequence as the left handler, applied to the right currency and the buy money.
     */
    private fun onCurrencyDialogRightSelected(
        currency: Currency,
        currencySelected: CurrencyDialogSelection,
        currencyDialogTag: String
    ) {
        currencyRight = currency
        currentMoneyBuy = Money(amount, currencyRight.currencySymbol)
        viewState = viewState?.copy(
            currentMoneyBuy = currentMoneyBuy,
            currencyRight = currencyRight,
            currencyDialogSelected = currencySelected,
            amount = amount,
            isCash = isCash
        )
        calculateFromSellToBuyRate(amount)
        calculateFromBuyToSellRate(amount)
        emitEvent(CurrencyCalculatorEvent.DismissDialog(currencyDialogTag))

        handleNordicCurrency()
    }

    fun onCurrencyFlagSelected(
        currency: Currency,
        currencySelected: CurrencyDialogSelection?,
        currencyDialogTag: String
    ) {
        // A null or NOT_SELECTED selection is ignored.
        if (currencySelected == CurrencyDialogSelection.CURRENCY_LEFT_SELECTED) {
            onCurrencyDialogLeftSelected(currency, currencySelected, currencyDialogTag)
        } else if (currencySelected == CurrencyDialogSelection.CURRENCY_RIGHT_SELECTED) {
            onCurrencyDialogRightSelected(currency, currencySelected, currencyDialogTag)
        }
    }

    /**
     * State is seeded from the field defaults before the list is requested, so viewState is
     * non-null when the load completes.
     */
    init {
        viewState = CurrencyCalculatorState(
            currentMoneySell,
            currentMoneyBuy,
            currencyLeft,
            currencyRight,
            currencyDialogSelected,
            amount,
            isCash
        )

        fetchCurrencyList()
    }

    companion object {
        /**
         * Divisor applied after conversion; at a 1:1 rate an input of 10000 yields 100.0.
         */
        private const val DECIMAL_PLACE = 100
    }
}
