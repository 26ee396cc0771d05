/*
 * Loads the current limit as soon as the view model is built, but only if the session has client
 * info; otherwise it shows session expiry. The fetch runs on the IO scheduler and its result is
 * handled on the callback scheduler. There the result becomes a LimitsState holding the formatted
 * amount.
 */
package com.taltevio.erste.ui.limits.security

import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.interactors.limits.FetchLimitsInteractor
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import io.reactivex.Scheduler
import javax.inject.Inject

class SecurityLimitsViewModel @Inject constructor(
    sessionHandler: SessionHandler,
    private val fetchLimitsInteractor: FetchLimitsInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<LimitsState, LimitsEvents>() {

    /**
     * Raw limit amount from the last successful load; it stays 0.0 until one succeeds.
     */
    var maxAmount = 0.0

    init {
        if (sessionHandler.clientInfo != null) {
            loadCurrentLimit()
        } else {
            showSessionExpired()
        }
    }

    private fun loadCurrentLimit(onLoadSuccess: (() -> Unit)? = null) {
        showLoading()
        fetchLimitsInteractor.execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    with(it) {
                        val formattedAmount = Money(amount, currency).toString()
                        hideLoading()
                        maxAmount = it.amount
                        composeViewState = LimitsState(
                                formattedAmount
                            )
                        // Runs only after the new state is set; init passes no callback.
                        onLoadSuccess?.invoke()
                    }
                },
                {
                    // On failure, maxAmount and the view state keep their earlier values.
                    hideLoading()
                    showUnknownErrorAndFinish()
                }
            )
    }
}
