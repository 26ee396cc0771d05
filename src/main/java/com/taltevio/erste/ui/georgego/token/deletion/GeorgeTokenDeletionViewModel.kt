/*
 * Loads the user's other mobile tokens and deletes the one picked, reporting the outcome to the
 * shared onboarding view model. At construction it reads the current token, generates an OTP and
 * fetches the token list on the IO scheduler. It then publishes that list as state without the
 * device's own token. Tapping a row stores the token and enables confirm. Confirm blocks the token
 * remotely, then removes it locally, then notifies the onboarding flow.
 */
package com.taltevio.erste.ui.georgego.token.deletion

import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor
import com.taltevio.erste.data.interactors.token.fetch.FetchTokenListInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.token.TokenListRequest
import com.taltevio.erste.data.models.token.TokenResource
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.georgego.GeorgeOnboardingViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.smartbanking.retrofit.model.BlockMobileToken

import io.reactivex.Scheduler
import javax.inject.Inject

class GeorgeTokenDeletionViewModel @Inject constructor(
    @param:ViewModelInjection val onboardingViewModel: GeorgeOnboardingViewModel,
    private val tokenManager: TokenManager,
    private val fetchRemoteTokenInteractor: FetchTokenListInteractor,
    private val blockTokenInteractor: BlockTokenInteractor,
    @param:IO private val ioScheduler: Scheduler,
    @param:Callback private val callbackScheduler: Scheduler
) : BaseViewModel<GeorgeTokenDeletionState, GeorgeTokenDeletionEvent>() {
    /**
     * Written by onTokenSelected and read by onDelete; null until a row is tapped.
     */
    private var selectedToken: TokenResource? = null

    init {
        showLoading()
        // blockingGet waits on the calling thread, because the token id is needed for the list
        // request and the short serial is needed for the filter.
        val tokenInfo = tokenManager.currentToken.blockingGet()
        (tokenManager.generateOtp()
                .flatMap { otp ->
                    fetchRemoteTokenInteractor.execute(
                        TokenListRequest(tokenInfo.tokenId, otp)
                    )
                }
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)).subscribe(
            this,
            { resources ->
                hideLoading()
                // The token currently on this device is left out of the list
                viewState = GeorgeTokenDeletionState(resources.filter { it.serialNumber != tokenInfo.serialNumberShort() })
            }
        )
    }

    /**
     * With a selection, the request carries the selected token's serial and device id. It also
     * carries the onboarding token's short serial, or null when that serial is empty.
     */
    fun onDelete() {
        if (selectedToken != null) {
            val request: BlockMobileToken = BlockMobileToken.create(
                BlockMobileToken.Action.DELETE,
                BlockMobileToken.ActionReason.USER_REMOTELY,
                selectedToken!!.serialNumber,
                selectedToken!!.deviceId,
                if (onboardingViewModel.getSelectedToken()!!.serialNumberShort().isNotEmpty()) onboardingViewModel.getSelectedToken()!!.serialNumberShort() else null
            )
            // The local token is deleted only after the remote block succeeds; toSingle passes the
            // block response through.
            showLoading()
            (blockTokenInteractor.execute(request)
                    .flatMap { response -> tokenManager.deleteTokenBySerialNumber(selectedToken!!.serialNumber).toSingle { response } }
                    .subscribeOn(ioScheduler)
                    .observeOn(callbackScheduler)).subscribe(
                this,
                {
                    hideLoading()
                    // The onboarding flow takes over the screen from here.
                    onboardingViewModel.onTokenDeleted()
                }
            )
        } else {
            // Confirm with no selected token sends the user to retry and logout.
            onboardingViewModel.showTryAgainAndLogout()
        }
    }

    fun onCancelFlow() {
        onboardingViewModel.onCancelFlow()
    }

    fun onTokenSelected(token: TokenResource, position: Int) {
        selectedToken = token
        // The token list is kept as it is. If viewState is null the copy is skipped, but
        // selectedToken is still stored.
        viewState = viewState?.copy(confirmEnabled = true, selectedPosition = position)
    }
}
