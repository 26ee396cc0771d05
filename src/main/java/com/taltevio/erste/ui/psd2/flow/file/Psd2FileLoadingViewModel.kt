/*
 * Fetches the PSD2 file transaction details using a fresh one-time password, and tells the host
 * Psd2FlowViewModel to advance once the details stop reporting a refreshing status. The host
 * supplies the notification's transactionId, the next step and the error handling, and
 * cancellation is passed straight to it.
 */
package com.taltevio.erste.ui.psd2.flow.file

import com.taltevio.erste.data.interactors.psd2.FetchPsd2FileTransactionDetails
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.psd2.requests.Psd2TransactionDetailsRequest
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.psd2.flow.Psd2FlowViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import io.reactivex.Scheduler
import javax.inject.Inject

class Psd2FileLoadingViewModel @Inject constructor(
        private val tokenManager: TokenManager,
        @param:IO private val ioScheduler: Scheduler,
        @param:Callback private val callbackScheduler: Scheduler,
        private val fetchPsd2FileTransactionDetails: FetchPsd2FileTransactionDetails,
        @param:ViewModelInjection private val hostViewModel: Psd2FlowViewModel
) : BaseViewModel<Unit, Unit>() {
    /**
     * The first fetch starts as soon as the view model is created, before any click.
     */
    init {
        refresh()
    }

    fun cancelFlow() {
        hostViewModel.cancelFlow()
    }

    fun refresh() {
        // The token is read synchronously on the calling thread, before subscribeOn takes effect,
        // and only its id is kept.
        val tokenId = tokenManager.currentToken.blockingGet().tokenId

        // Both !! checks run inside flatMap, so a missing token id or notification reaches
        // handleDetailsError as an error.
        tokenManager.generateOtp()
                .flatMap { otp ->
                    fetchPsd2FileTransactionDetails.execute(Psd2TransactionDetailsRequest(
                            tokenSerialNumber = tokenId!!,
                            oneTimePassword = otp,
                            transactionId = hostViewModel.notification!!.transactionId
                    ))
                }
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(
                        this,
                        { data ->
                            // Moves on only once the details no longer report a refreshing status
                            val refreshing = data!!.firstOrNull { it.name == KEY_STATUS && it.value == VALUE_REFRESHING }
                            // For example, a Status entry of REFRESHING leaves the screen
                            // unchanged until refresh is tapped, while any other Status value, or
                            // no Status entry at all, moves the flow on.
                            if (refreshing == null) {
                                hostViewModel.showNextStep()
                            }
                        },
                        hostViewModel::handleDetailsError
                )
    }

    companion object {
        private const val KEY_STATUS = "Status"
        private const val VALUE_REFRESHING = "REFRESHING"
    }
}
