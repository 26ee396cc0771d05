/*
 * Resolves a signing request, arriving either as a push notification payload or as an app link
 * Uri, to one of the device's tokens. It stores the request as the pending deep link in
 * DeepLinkManager and tells the view where to go next. Both entry points load the token list on
 * the computation scheduler, deliver results on the callback scheduler, and add their subscription
 * to compositeDisposable, which cancel disposes. navigate chooses between dashboard and login
 * based on the session state, and verifyToken matches a token by comparing a salted hash of its
 * short serial number with the link's mt value.
 */
package com.taltevio.erste.ui.deeplink.sign

import android.net.Uri
import com.taltevio.erste.data.managers.session.SessionManager
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.utils.HashUtil
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.Computation
import com.taltevio.erste.ui.deeplink.DeepLink
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class SignDeepLinkPresenter @Inject constructor(
    private val view: SignDeepLinkMvp.View,
    private val deepLinkManager: DeepLinkManager,
    private val tokenManager: TokenManager,
    private val sessionManager: SessionManager,
    @Computation private val computationScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val compositeDisposable: CompositeDisposable
) : SignDeepLinkMvp.Presenter {
    /**
     * The dashboard is chosen only when a session is running, is valid, and belongs to the same
     * token. For example, a valid session on token A with a request for token B stops the session,
     * clears token state, and opens login for B.
     */
    private fun navigate(token: TokenInfo) {
        if (sessionManager.isSessionInProgress()) {
            // blockingGet waits for the current token on the calling thread, which here is the
            // callback scheduler.
            if (sessionManager.isSessionValid() && tokenManager.currentToken.blockingGet().tokenId == token.tokenId) {
                view.navigateToTokenDashboard()
            } else {
                sessionManager.stopSession()
                tokenManager.clearSession()
                view.navigateToTokenLogin(token)
            }
        } else {
            view.navigateToTokenLogin(token)
        }
    }

    /**
     * Blank input returns false without hashing, so a token with an empty short serial never
     * matches. Uppercasing with Locale.ROOT keeps the result the same under any device locale, and
     * the comparison is case-sensitive.
     */
    private fun verifyToken(inputToken: String, receivedHash: String): Boolean {
        if (inputToken.isBlank()) {
            return false
        }

        val hash = HashUtil.hashToken(inputToken, currentSalt).uppercase(Locale.ROOT)
        return (hash == receivedHash)
    }

    /**
     * After dispose, pending lookups no longer reach the view, and any disposable added later is
     * disposed immediately.
     */
    override fun cancel() {
        compositeDisposable.dispose()
    }

    /**
     * Handles deep link coming from Push Notification.
     *
     * @param payloadString payload received within PN
     */
    override fun init(payloadString: String) {
        val payload = tokenManager.processNotificationPayload(payloadString)
        val tokenObservable = tokenManager.tokenList

        // zip waits for both the parsed notification and the token list and emits them as one
        // pair; an error from either source goes to the error handler.
        val disposable = Single.zip(payload, tokenObservable) { notification, tokens ->
            notification to tokens
        }
            .subscribeOn(computationScheduler)
            .observeOn(callbackScheduler)
            .subscribe({ (notification, tokens) ->
                if (notification.isPsd2Flow) {
                    // The deep link is stored before the token lookup, so it stays set even when
                    // no token matches.
                    deepLinkManager.deepLink = DeepLink.Psd2SignNotification(notification)
                } else {
                    deepLinkManager.deepLink = DeepLink.SignNotification(notification)
                }

                // The first token whose tokenId equals the notification's tokenSerialNumber wins.
                val tokenInfo =
                    tokens.firstOrNull { token -> token.tokenId == notification.tokenSerialNumber }

                if (tokenInfo != null) {
                    navigate(tokenInfo)
                } else {
                    Timber.tag("Push signing").e("Token not found on the device!")
                }
            }, {
                Timber.e(it)
                view.showUnknownErrorAndLogout()
            })
        disposable.addTo(compositeDisposable)
    }

    /**
     * Handles deep link coming from app linking.
     */
    fun initAppLink(uri: Uri) {
        // Absent parameters become empty strings, so the single blank check below rejects both
        // missing and empty values; for example, a link with id but no mt stops there.
        val id = uri.getQueryParameter("id") ?: ""
        val mt = uri.getQueryParameter("mt") ?: ""

        if (id.isBlank() || mt.isBlank()) {
            Timber.tag("App linking").e("Invalid app link: missing required params!")
            view.showUnknownErrorAndLogout()
            return
        }

        val disposable = tokenManager.tokenList
            .subscribeOn(computationScheduler)
            .observeOn(callbackScheduler)
            .subscribe({ tokens ->
                // find the token whose hashed short serial number matches the app link's mt value
                val token =
                    tokens.firstOrNull { verifyToken(it.serialNumberShort(), mt) }

                // An empty token id is used when no token matched, so a deep link is stored in
                // either case.
                val notification = SignNotification.createNotificationForAppLink(token?.tokenId ?: "", id)

                deepLinkManager.deepLink = DeepLink.MasterCardAppLink(notification)

                if (token != null) {
                    navigate(token)
                } else {
                    Timber.tag("Push signing").e("Token not found on the device!")
                }
            }, {
                Timber.e(it)
                view.showUnknownErrorAndLogout()
            })
        disposable.addTo(compositeDisposable)
    }

    private val currentSalt: String
        get() {
            return RECEIVED_PROD_SALT
        }

    companion object {
        private const val RECEIVED_UAT_SALT =
            "YOUR_UAT_SALT"

        private const val RECEIVED_PROD_SALT =
            "YOUR_PROD_SALT"
    }
}
