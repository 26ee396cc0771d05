/*
 * Signs a batch of selected SEPA transactions with a numeric token value and sends the outcome
 * back to the view. signTransactions builds a confirm-state request from the mapped items, runs
 * the interactor on the IO scheduler and delivers the result on the callback scheduler. On success
 * it hides the loader, plays a sound and passes the response on. On failure, a counter of
 * consecutive bad requests decides whether to show a plain error or the blocked-token error.
 */
package com.taltevio.erste.ui.payments.signing.group.sepa

import com.taltevio.erste.data.interactors.sepa.SepaTransactionsGroupSigningInteractor
import com.taltevio.erste.data.models.sepa.request.SepaTransactionsGroupSigningRequest
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsGroupSigningResponse
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.payments.ErrorResponse
import com.taltevio.erste.ui.payments.PaymentState
import com.taltevio.erste.ui.payments.corporate.SepaTransactionMapper
import com.taltevio.erste.ui.payments.corporate.details.sepa.model.SepaTransactionItem
import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SepaGroupSigningPresenter @Inject constructor(
    private val view: SepaGroupSigningMvp.View,
    private val interactor: SepaTransactionsGroupSigningInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : SepaGroupSigningMvp.Presenter {

    override fun signTransactions(signature: String, selectedItems: List<SepaTransactionItem>) {
        view.showLoader()
        // The signature must parse as an Int, or toInt throws here before any request is built or
        // sent.
        val tokenGenerationResult = signature.toInt()
        val paymentState = PaymentState.CONFIRM.key
        // with brings the mapper's asSignedTransactionList extension into scope for the selected
        // items.
        val signedTransactions = with(SepaTransactionMapper) { selectedItems.asSignedTransactionList() }
        val request = SepaTransactionsGroupSigningRequest(
            signedTransactions, paymentState, tokenGenerationResult
        )
        interactor.execute(request).subscribeOn(ioScheduler).observeOn(callbackScheduler).subscribe(
            object : SingleObserver<SepaTransactionsGroupSigningResponse> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(response: SepaTransactionsGroupSigningResponse) {
                    view.hideLoader()
                    view.playSound()
                    view.updateBalance(response)
                }

                override fun onError(e: Throwable) {
                    view.hideLoader()
                    // Repeated bad requests mean a wrong token; the token gets blocked on the last attempt
                    when (ErrorResponse.parseErrorCode(e)) {
                        400 -> {
                            // The counter is a presenter field, so it keeps counting 400 responses
                            // across calls to signTransactions until a different error code resets
                            // it.
                            badRequestErrorCounter++
                            when {
                                // With PIN_BLOCK_ATTEMPT at 5, the first four consecutive 400s
                                // show a plain error, the fifth shows the blocked-token error, and
                                // any later ones show the plain error again.
                                badRequestErrorCounter < PIN_BLOCK_ATTEMPT -> {
                                    view.showError(ErrorResponse.parseError(e))
                                }
                                badRequestErrorCounter == PIN_BLOCK_ATTEMPT -> {
                                    view.showTokenBlockedError(ErrorResponse.parseError(e))
                                }
                                else -> {
                                    view.showError(ErrorResponse.parseError(e))
                                }
                            }
                        }
                        else -> {
                            // Any other error code breaks the streak, so the next 400 counts as
                            // the first one again.
                            badRequestErrorCounter = 0
                            view.showError(ErrorResponse.parseError(e))
                        }
                    }
                }
            })
    }

    companion object {
        private const val PIN_BLOCK_ATTEMPT = 5
    }

    private var badRequestErrorCounter = 0
}
