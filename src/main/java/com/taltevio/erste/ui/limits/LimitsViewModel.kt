/*
 * On creation, checks whether the session has client info; if so, fetches the limit on the IO
 * scheduler and handles the result on the callback scheduler. On success, the amount and currency
 * are formatted through Money into LimitsState, and the raw amount is kept in maxAmount. On
 * failure, loading is hidden and an unknown error is shown.
 */
package com.taltevio.erste.ui.limits

import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.interactors.limits.FetchLimitsInteractor
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import io.reactivex.Scheduler
import javax.inject.Inject

class LimitsViewModel @Inject constructor(
    sessionHandler: SessionHandler,
    private val fetchLimitsInteractor: FetchLimitsInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
) : BaseViewModel<LimitsState, LimitsEvents>() {

    /**
     * Holds the raw amount of the last successful fetch and stays 0.0 until then.
     */
    var maxAmount = 0.0

    init {
        // Without client info, no fetch is started and the session-expired path runs instead.
        if (sessionHandler.clientInfo != null) {
            loadCurrentLimit()
        } else {
            showSessionExpired()
        }
    }

    private fun loadCurrentLimit(onSuccess: (() -> Unit)? = null) {
        showLoading()

        fetchLimitsInteractor
            .execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    // Only the formatted text goes into the state; the numeric amount is stored
                    // separately below.
                    val limitAmount = Money(it.amount, it.currency).toString()
                    hideLoading()

                    maxAmount = it.amount

                    composeViewState = LimitsState(limitAmount)
                    onSuccess?.invoke()
                },
                {
                    // Loading is hidden before the error is shown, mirroring the success path.
                    hideLoading()
                    showUnknownErrorAndFinish()
                },
            )
    }
}
