/*
 * Turns a signing notification payload into a navigation event. linkToSigning parses the payload
 * and loads the device's tokens together, matches the notification's token serial number to a
 * stored token, and stores a deep link in the shared DeepLinkManager. It then checks the session
 * before emitting either the target screen or token login. Subscriptions stay in
 * compositeDisposable until cancel disposes it.
 */
package com.taltevio.erste.ui.deeplink.dsi

import com.taltevio.erste.data.managers.session.SessionManager
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.Computation
import com.taltevio.erste.ui.deeplink.DeepLink
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.rxkotlin.addTo
import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class DsiDeepLinkViewModel @Inject constructor(
    private val deepLinkManager: DeepLinkManager,
    private val tokenManager: TokenManager,
    private val sessionManager: SessionManager,
    @Computation private val computationScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<DsiDeepLinkState, DsiDeepLinkEvent>() {

    /**
     * Disposing rather than clearing means anything added later is disposed at once, so no new
     * work runs after cancel.
     */
    fun cancel() {
        compositeDisposable.dispose()
    }

    fun linkToSigning(payload: String) {
        val signingRequest = tokenManager.processNotificationPayload(payload)
        val tokenList = tokenManager.getTokenList()

        // zip waits for both Singles and fails if either fails, which sends the error to the
        // second subscribe callback.
        Single.zip(
            signingRequest,
            tokenList,
        ) { notification, tokens -> Pair(notification, tokens) }
            .subscribeOn(computationScheduler)
            .observeOn(callbackScheduler)
            .subscribe({
                val signingRequest = it.first
                val tokenInfo = it.second.find { tokenInfo ->
                    tokenInfo.tokenId == signingRequest.tokenSerialNumber
                }
                // Notifications whose jwtType equals "DSI" go to contract details; all others are
                // stored as PSD2 or plain sign notifications and lead to the dashboard.
                if (signingRequest.jwtType == JWT_TYPE) {
                    // The deep link is stored even when no token matches, so it stays pending in
                    // the manager.
                    deepLinkManager.deepLink =
                        DeepLink.DSINotification(notification = signingRequest)
                    // When no token matches, only an error is logged and no event is emitted.
                    tokenInfo?.let { info ->
                        navigateToDsiSigning(info, signingRequest.signingId.toString())
                    } ?: Timber.tag("Dsi push signing").e("Token not found on the device!")
                } else {
                    if (signingRequest.isPsd2Flow) {
                        deepLinkManager.deepLink =
                            DeepLink.Psd2SignNotification(notification = signingRequest)
                    } else {
                        deepLinkManager.deepLink =
                            DeepLink.SignNotification(payload = signingRequest)
                    }
                    tokenInfo?.let {
                        navigateToPushSigningNotification(it)
                    } ?: Timber.tag("Push signing").e("Token not found on the device!")
                }
            }, {
                Timber.e(it)
                // Any parse or token load failure ends in this single error event.
                emitEvent(DsiDeepLinkEvent.DsiNotificationError)
            })
            .addTo(compositeDisposable)
    }

    private fun navigateToDsiSigning(tokenInfo: TokenInfo, signingId: String) {
        handleSessionNavigation(tokenInfo) {
            emitEvent(DsiDeepLinkEvent.NavigateToDsiContractDetails(signingId))
        }
    }

    private fun navigateToPushSigningNotification(tokenInfo: TokenInfo) {
        handleSessionNavigation(tokenInfo) {
            emitEvent(DsiDeepLinkEvent.NavigateToTokenDashboard)
        }
    }

    /**
     * The success callback runs only when a session is running, still valid and tied to the same
     * token id. Example: a valid session for token A and a notification for token B lead to
     * stopSession, clearSession, then NavigateToTokenLogin(B).
     */
    private fun handleSessionNavigation(tokenInfo: TokenInfo, onValidSession: () -> Unit) {
        if (sessionManager.isSessionInProgress()) {
            if (sessionManager.isSessionValid() &&
                tokenManager.getCurrentToken().blockingGet().tokenId == tokenInfo.tokenId
            ) {
                onValidSession()
            } else {
                sessionManager.stopSession()
                tokenManager.clearSession()
                emitEvent(DsiDeepLinkEvent.NavigateToTokenLogin(tokenInfo))
            }
        } else {
            emitEvent(DsiDeepLinkEvent.NavigateToTokenLogin(tokenInfo))
        }
    }

    companion object {
        /**
         * Compared with jwtType to choose the contract details flow.
         */
        private const val JWT_TYPE = "DSI"
    }
}
