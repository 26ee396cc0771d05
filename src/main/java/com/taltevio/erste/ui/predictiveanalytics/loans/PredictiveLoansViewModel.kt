/*
 * Loads the predictive loan offers for the screen as soon as the view model is created, then
 * fetches the lead representative in a second request. Both requests run on the IO scheduler and
 * deliver their results on the callback scheduler. Each result is written into the shared
 * composeViewState: the products replace the state, and the representative is then copied into it.
 * The loading indicator is shown before the first request and hidden only after the second one
 * finishes, or as soon as either request fails.
 */
package com.taltevio.erste.ui.predictiveanalytics.loans

import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveLoanProductsInteractor
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictivePlacementLeadRepresentativeInteractor
import com.taltevio.erste.data.models.predictiveanalytics.request.PredictiveLoanProductsRequest
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.predictiveanalytics.mapper.OnlineFinancingMapper
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

class PredictiveLoansViewModel @Inject constructor(
    val sessionHandler: SessionHandler,
    private val predictiveInteractorLoanProducts: PredictiveLoanProductsInteractor,
    private val predictiveInteractorLeadRepresentative: PredictivePlacementLeadRepresentativeInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val preferences: Preferences
) : BaseViewModel<PredictiveLoansState, PredictiveLoansEvent>() {

    init {
        // Starts loading on construction, so the screen does not need to trigger the first fetch.
        loadPlacementLead()
    }

    private fun loadPlacementLead() {
        // Products are requested in the user's current app language, taken from preferences at
        // call time.
        val request = PredictiveLoanProductsRequest(language = preferences.currentLanguage.languageCode)
        showLoading()
        predictiveInteractorLoanProducts.execute(
            token = preferences.predictiveLoansAccessToken ?: "",
            placementLeadRequest = request
        )
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                { result ->
                    val products = OnlineFinancingMapper.run { result.asCategoryProductList() }
                    // Replaces the whole state with a new one that holds only the products; the
                    // representative is added later by copy.
                    composeViewState = PredictiveLoansState(products)
                    // Chained here so the representative is requested only after the products
                    // succeed; the loading indicator stays visible until that second call ends.
                    loadPlacementLeadRepresentative()
                },
                { error ->
                    hideLoading()
                    // On failure the previous state is left unchanged and the representative
                    // request never runs.
                    Timber.e("Predictive Loans $error")
                }
            )
    }

    private fun loadPlacementLeadRepresentative() {
        predictiveInteractorLeadRepresentative.execute(token = preferences.predictiveLoansAccessToken ?: "")
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    hideLoading()
                    // Copying keeps the products already loaded; if no state exists yet, the safe
                    // call leaves it null.
                    composeViewState =
                        composeViewState?.copy(representative = it)
                },
                {
                    // Hiding loading on failure too ensures the spinner ends while the products
                    // already shown remain.
                    hideLoading()
                    Timber.e("Predictive loans representative $it")
                }
            )
    }
}
