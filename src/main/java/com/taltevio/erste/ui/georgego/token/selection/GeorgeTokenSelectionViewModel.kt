/*
 * Loads the device's token list on the IO scheduler as soon as it is created and publishes it as
 * the first state once the result arrives on the callback scheduler. A selection stores the token
 * and enables confirm in the state. Confirm and cancel go to the shared onboarding view model.
 */
package com.taltevio.erste.ui.georgego.token.selection

import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.georgego.GeorgeOnboardingViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.smartbanking.mtoken.TokenInfo

import io.reactivex.Scheduler
import javax.inject.Inject

class GeorgeTokenSelectionViewModel @Inject constructor(
    @ViewModelInjection private val onboardingViewModel: GeorgeOnboardingViewModel,
    tokenManager: TokenManager,
    @IO ioScheduler: Scheduler,
    @Callback callbackScheduler: Scheduler,
) : BaseViewModel<GeorgeTokenSelectionState, GeorgeTokenSelectionEvent>() {

    /**
     * Only onTokenSelected sets this, and onConfirmToken expects it to be set.
     */
    private var selectedToken: TokenInfo? = null

    init {
        showLoading()
        tokenManager
            .getTokenList()
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, { tokenList ->
                hideLoading()
                viewState = GeorgeTokenSelectionState(
                    tokenList = tokenList!!,
                    hasMultipleTokens = tokenList.size > 1
                )
            })
    }

    fun onConfirmToken() {
        onboardingViewModel.onLoginWithToken(selectedToken!!)
    }

    fun onTokenSelected(token: TokenInfo, position: Int) {
        selectedToken = token
        // If no state has loaded yet, viewState stays null.
        viewState = viewState?.copy(
            confirmEnabled = true,
            selectedPosition = position
        )
    }

    fun onCancelFlow() {
        onboardingViewModel.onCancelFlow()
    }
}
