/*
 * Loads the currency list on the IO scheduler and delivers it to the screen as one event on the
 * callback scheduler. Each fetch shows the loading state first. On success it hides loading, maps
 * and reorders the currencies, formats the date and emits a single CurrencyListItems event before
 * running the optional callback. On failure it hides loading, shows the error message and logs the
 * throwable. The view model itself is passed to the project's subscribe helper together with both
 * handlers.
 */
package com.taltevio.erste.ui.exchange.calculators.list

import com.taltevio.erste.data.interactors.currencylist.CurrencyListInteractor
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.exchange.calculators.FilterCurrencyList
import com.taltevio.erste.ui.exchange.calculators.UTCDateFormatter
import com.taltevio.erste.ui.exchange.calculators.currency.CurrencyListMapper
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

class CurrencyListViewModel @Inject constructor(
    private val currencyListInteractor: CurrencyListInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
) : BaseViewModel<CurrencyListState, CurrencyListEvent>() {
    /**
     * onSuccess runs only on the success path, after the list event has been emitted, so a caller
     * can rely on the items already being published; it is skipped when the fetch fails.
     */
    fun fetchCurrencyList(onSuccess: (() -> Unit)? = null) {
        showLoading()
        currencyListInteractor
            .execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                { result ->
                    hideLoading()
                    emitEvent(
                        CurrencyListEvent.CurrencyListItems(
                            currencies = FilterCurrencyList
                                .prioritizeListCurrencies(
                                    CurrencyListMapper.run { result.asCurrencyList() },
                                ),
                            number = result.number,
                            date = UTCDateFormatter.formatStringAsDate(result.date ?: "-"),
                        ),
                    )
                    // The callback is deliberately placed after emitEvent so that it observes the
                    // updated list.
                    onSuccess?.invoke()
                },
                {
                    hideLoading()
                    showError(it.message.toString())
                    Timber.e("Currency list $it")
                },
            )
    }
}
