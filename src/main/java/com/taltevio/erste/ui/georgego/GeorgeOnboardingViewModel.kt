/*
 * Drives login with a locally stored token during onboarding: the screen opens at token selection,
 * and the chosen token is kept in selectedToken. A PIN entry then unlocks the token, generates an
 * OTP and logs in on the IO scheduler, with results delivered on the callback scheduler. After
 * login a second OTP is used to fetch the remote token list, and its size decides between
 * recording the token for activation and showing the token deletion step. onLoginWithToken must
 * run before onPinEntered, otherwise the PIN step ends in a try-again-and-logout event.
 */
package com.taltevio.erste.ui.georgego

import com.taltevio.erste.data.interactors.token.fetch.FetchTokenListInteractor
import com.taltevio.erste.data.interactors.token.login.TokenLoginInteractor
import com.taltevio.erste.data.managers.session.SessionManager
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.recovery.TokenRecoveryHandler
import com.taltevio.erste.data.models.token.TokenListRequest
import com.taltevio.erste.data.models.token.TokenLoginRequest
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.mtoken.TokenInfo
import com.taltevio.smartbanking.mtoken.TokenNamingHelper
import io.reactivex.Scheduler
import javax.inject.Inject

class GeorgeOnboardingViewModel @Inject constructor(
    private val fetchRemoteTokenInteractor: FetchTokenListInteractor,
    private val tokenManager: TokenManager,
    private val sessionManager: SessionManager,
    private val tokenLoginInteractor: TokenLoginInteractor,
    private val tokenRecoveryHandler: TokenRecoveryHandler,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<GeorgeOnboardingState, GeorgeOnboardingEvent>() {

    /**
     * Makes the selection step appear only on the first onStart call; later calls emit nothing.
     */
    private var isInitialized = false

    /**
     * Set by onLoginWithToken and read by every later step; null means no token was chosen yet.
     */
    private var selectedToken: TokenInfo? = null

    fun getSelectedToken(): TokenInfo? = selectedToken

    fun onStart() {
        if (!isInitialized) {
            isInitialized = true
            emitEvent(
                GeorgeOnboardingEvent.ShowStep(GeorgeOnboardingStep.TOKEN_SELECTION)
            )
        }
    }

    fun onLoginWithToken(token: TokenInfo) {
        selectedToken = token
        emitEvent(GeorgeOnboardingEvent.NavigateToLoginWithToken(token))
    }

    /**
     * On an unauthorized reply, the reply's message, if any, becomes a wrong-PIN event. On a
     * conflict the local token is deleted first and the reply's message then leads to logout. A
     * missing message in either case ends with an unknown error.
     */
    @Suppress("LongMethod")
    fun onPinEntered(pin: String) {
        // Without a selected token there is nothing to unlock, so the flow goes straight to the
        // try-again-and-logout event.
        selectedToken?.let { token ->
            showLoading()
            // Order matters: the token is recovered or unlocked with the PIN before an OTP can be
            // generated, and that OTP plus the short serial forms the login request.
            tokenRecoveryHandler.autoRecoverOrUnlockToken(token, pin)
                .andThen(tokenManager.generateOtp())
                .map { otp ->
                    TokenLoginRequest(
                        selectedToken!!.serialNumberShort(),
                        otp
                    )
                }
                .flatMap(tokenLoginInteractor::execute)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(
                    this,
                    {
                        // The session starts only after the login call succeeds; the remote token
                        // count is checked next.
                        hideLoading()
                        sessionManager.startSession()
                        onLoggedInWithToken(selectedToken!!.serialNumberShort())
                    },
                    onUnauthorized = {
                        hideLoading()
                        it.message?.let { message ->
                            emitEvent(GeorgeOnboardingEvent.ShowWrongPin(message))
                        } ?: run { showUnknownErrorAndFinish() }
                    },
                    onConflict = { response ->
                        tokenManager.deleteToken(selectedToken!!.tokenKey)
                            .subscribeOn(ioScheduler)
                            .observeOn(callbackScheduler)
                            .subscribe(
                                this,
                                {
                                    // Loading stays visible until the local deletion completes, so
                                    // the logout message comes only after the delete.
                                    hideLoading()
                                    response.message?.let {
                                        showMessageAndLogout(it)
                                    } ?: run { showUnknownErrorAndFinish() }
                                }
                            )
                    }
                )
        } ?: run {
            emitEvent(GeorgeOnboardingEvent.ShowTryAgainAndLogout)
        }
    }

    fun showTryAgainAndLogout() {
        emitEvent(GeorgeOnboardingEvent.ShowTryAgainAndLogout)
    }

    /**
     * Reached after the deletion step, and it records the selected token just as when the count
     * was under the limit.
     */
    fun onTokenDeleted() {
        attemptNavigateToGeorgeActivation()
    }

    private fun onLoggedInWithToken(serialNumber: String) {
        showLoading()
        // A fresh OTP is generated for the token list request, separate from the one sent with
        // login.
        tokenManager.generateOtp()
            .flatMap { otp ->
                fetchRemoteTokenInteractor.execute(
                    TokenListRequest(
                        serialNumber,
                        otp
                    )
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                { tokenList ->
                    hideLoading()
                    // With MAX_TOKEN_COUNT at 3, a list of 2 tokens records the token for
                    // activation, while 3 or more shows the deletion step.
                    if (tokenList.size < MAX_TOKEN_COUNT) {
                        attemptNavigateToGeorgeActivation()
                    } else {
                        emitEvent(GeorgeOnboardingEvent.ShowStep(GeorgeOnboardingStep.TOKEN_DELETION))
                    }
                }
            )
    }

    private fun attemptNavigateToGeorgeActivation() {
        // Stores the selected token in a static field on TokenNamingHelper; this method emits no
        // event.
        TokenNamingHelper.georgeActivationToken = selectedToken
    }

    fun onCancelFlow() {
        emitEvent(GeorgeOnboardingEvent.CancelFlow)
    }

    companion object {

        /**
         * Remote token count at which login leads to the deletion step instead of activation.
         */
        private const val MAX_TOKEN_COUNT = 3
    }
}
