/*
 * Loads credit card pending authorizations, either for one card or for all of a party's cards, on
 * the IO scheduler and handles results on the callback scheduler. Both overloads show loading
 * first and route into the same success and error handlers, so every request ends by hiding
 * loading. A success turns the response into the UI model and publishes it as new screen state.
 */
package com.taltevio.erste.ui.accounts.authorizations

import com.taltevio.erste.data.interactors.credit_cards.authorizations.FetchCreditCardPendingAuthorizationInteractor
import com.taltevio.erste.data.interactors.credit_cards.authorizations.FetchCreditCardPendingAuthorizationsInteractor
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationRequest
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationResponse
import com.taltevio.erste.data.models.credit_cards.CreditCardPendingAuthorizationsRequest
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.accounts.authorizations.CreditCardPendingAuthorizationUI.Companion.asPendingAuthorization
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

class CreditCardPendingAuthorizationListViewModel @Inject constructor(
    private val singleAuthorizationInteractor: FetchCreditCardPendingAuthorizationInteractor,
    private val authorizationInteractor: FetchCreditCardPendingAuthorizationsInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<CreditCardPendingAuthorizationListState, CreditCardPendingAuthorizationListEvent>() {

    /**
     * Single-card variant; both ids go into the request as decimal strings.
     */
    fun fetchData(partyId: Long, cardId: Long) {
        val request = CreditCardPendingAuthorizationRequest(partyId.toString(), cardId.toString())
        showLoading()
        singleAuthorizationInteractor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                ::onSuccess,
                ::onError
            )
    }

    /**
     * Party-wide variant; its interactor yields the same response type, which is why the shared
     * onSuccess can handle it.
     */
    fun fetchData(partyId: Long) {
        val request = CreditCardPendingAuthorizationsRequest(partyId.toString())
        showLoading()
        authorizationInteractor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                ::onSuccess,
                ::onError
            )
    }

    private fun onSuccess(response: CreditCardPendingAuthorizationResponse) {
        hideLoading()
        // Replaces the whole state, so data from an earlier fetch is dropped; if both fetches run,
        // whichever completes last wins.
        composeViewState = CreditCardPendingAuthorizationListState(
                pendingAuthorizations = response.asPendingAuthorization()
            )
    }

    private fun onError(throwable: Throwable) {
        Timber.e("Credit card pending authorization error: $throwable")
        // No error state is set, so the screen keeps whatever state it had before the failure.
        hideLoading()
    }
}
