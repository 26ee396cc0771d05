/*
 * Sends a user's reason for cancelling a signing to the backend and reports the outcome to the UI.
 * sendCancelReason wraps the reason in a request, shows loading, then runs the interactor on the
 * IO scheduler and delivers its result on the callback scheduler. On success the view state is
 * replaced with success = true. The generic error and internal-server-error callbacks both emit a
 * try-again-later event instead.
 */
package com.taltevio.erste.ui.dsi.cancel

import com.taltevio.erste.data.interactors.dsi.DsiCancelSigningContractInteractor
import com.taltevio.erste.data.models.dsi.request.DsiCancelSigningRequest
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import io.reactivex.Scheduler
import javax.inject.Inject

class DsiCancelSigningViewModel @Inject constructor(
    private val interactor: DsiCancelSigningContractInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<DsiCancelSigningState, DsiCancelSigningEvent>() {

    fun sendCancelReason(signingId: Int, cancelReason: String) {
        val signingRequest = DsiCancelSigningRequest(cancelReason = cancelReason)
        // Loading is shown before the call starts, and each of the three callbacks below calls
        // hideLoading, so the indicator is cleared whichever way the call ends.
        showLoading()
        interactor.execute(signingId, signingRequest)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                { _ ->
                    hideLoading()
                    composeViewState = DsiCancelSigningState(success = true)
                },
                {
                    hideLoading()
                    // The error path leaves the view state untouched and only emits an event, so
                    // the screen keeps its previous state.
                    emitEvent(DsiCancelSigningEvent.ShowTryAgainLaterError)
                },
                onInternalServerError = {
                    hideLoading()
                    emitEvent(DsiCancelSigningEvent.ShowTryAgainLaterError)
                }
            )
    }
}
