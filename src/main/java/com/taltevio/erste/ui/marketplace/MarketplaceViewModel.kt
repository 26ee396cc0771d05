/*
 * Backs a marketplace screen that loads a predictive-analytics token at creation and publishes
 * Loaded or Error state. Closing is negotiated with the web content: the toolbar handler sends a
 * close event and parks one pending deferred. The web YES/NO callbacks complete that deferred, and
 * timeout or send failure falls back to closing. Every decision reaches the UI through
 * closeCommand. A separate ping refreshes the session timers when it completes.
 */
package com.taltevio.erste.ui.marketplace

import androidx.lifecycle.viewModelScope
import com.taltevio.erste.data.interactors.home.GetWebServiceInfoInteractor
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveAnalyticsTokenInteractor
import com.taltevio.erste.data.managers.session.SessionManager
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.model.requests.WebServiceInfoRequest
import io.reactivex.Scheduler
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import javax.inject.Inject

class MarketplaceViewModel @Inject constructor(
    val sessionHandler: SessionHandler,
    private val sessionManager: SessionManager,
    private val tokenInteractor: PredictiveAnalyticsTokenInteractor,
    private val getWebServiceInfoInteractor: GetWebServiceInfoInteractor,
    private val preferences: Preferences,
    @param:IO private val ioScheduler: Scheduler,
    @param:Callback private val callbackScheduler: Scheduler,
) : BaseViewModel<MarketplaceState, MarketplaceEvent>() {

    private val pingTag = "PingWS"
    /**
     * Counter that only numbers ping log lines; each pingWebService call increments it.
     */
    private var pingCount = 0

    // Jedna zahtjev za zatvaranje (single-flight)
    private var pendingClose: CompletableDeferred<Boolean?>? = null

    // Event bus kad treba zatvoriti
    private val _closeCommand = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * With no replay, a value emitted while nothing is collecting is dropped, so the UI must be
     * collecting before a close can arrive.
     */
    val closeCommand: SharedFlow<Boolean> = _closeCommand
    private fun emitClose(shouldClose: Boolean) {
        viewModelScope.launch { _closeCommand.emit(shouldClose) }
    }

    init {
        // Runs once at construction, so the state stays at its initial value until the token call
        // returns.
        fetchPredictiveLoansToken(sessionHandler.getSessionId())
    }

    private fun fetchPredictiveLoansToken(sessionID: String) {
        tokenInteractor.execute(sessionID)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                { token -> composeViewState = MarketplaceState.Loaded(token.token) },
                { throwable ->
                    Timber.e("Token error: $throwable")
                    composeViewState = MarketplaceState.Error
                }
            )
    }

    fun cancelPending() {
        // Cancelling makes the waiting await throw, so no close is emitted for that request, and
        // its finally block still clears the field.
        pendingClose?.cancel()
        pendingClose = null
    }

    fun getUrlLanguageHeaderValue(): String =
        HeaderLanguageProvider.getLanguageHeaderValue(preferences)

    override fun onCleared() {
        super.onCleared()
        cancelPending()
    }

    // Odmah zatvori
    fun onLegacyCloseNow() {
        cancelPending()
        emitClose(true)
    }

    // Toolbar ikona: pokušaj pitati web YES/NO; ako nema odgovora u roku,
    // fallback. Ako web UOPĆE nema listener, emitClose(true) odmah.
    fun onToolbarCloseClicked(sendCloseEvent: () -> Boolean, timeoutMs: Long = 1000) {
        // Further clicks are ignored while a request is waiting, so only one timeout runs at a
        // time.
        if (pendingClose != null) return // single-flight
        val deferred = CompletableDeferred<Boolean?>()
        // Stored before sending, so a YES or NO that arrives during sendCloseEvent finds an active
        // request to complete.
        pendingClose = deferred

        // ako web ne postoji ili ne može primiti event -> zatvori odmah
        val ok = try {
            sendCloseEvent()
        } catch (_: Throwable) {
            false
        }
        // A false return or any exception means nothing can answer, so the screen closes at once.
        if (!ok) {
            pendingClose = null
            emitClose(true)
            return
        }

        // čekamo odgovor ili timeout
        viewModelScope.launch {
            try {
                // With timeoutMs 1000, a NO at 300 ms gives false and the screen stays open; no
                // answer gives null, which closes.
                val ans = withTimeoutOrNull(timeoutMs) { deferred.await() }
                emitClose(ans ?: true) // timeout -> fallback zatvori
            } finally {
                // Clearing in finally lets the next click start a new request after any outcome,
                // including cancellation.
                pendingClose = null
            }
        }
    }

    // WEB callbacks
    fun onWebCloseYes() {
        // When no request is active, YES still closes, so the web can close the screen on its own.
        if (pendingClose?.isActive == true) {
            Timber.d("CLOSE YES received (completing pending)")
            runCatching { pendingClose?.complete(true) }
        } else {
            Timber.d("CLOSE YES received but no pending request -> closing immediately")
            emitClose(true)
        }
    }

    /**
     * NO without a request does nothing, because staying open is the default.
     */
    fun onWebCloseNo() {
        if (pendingClose?.isActive == true) {
            Timber.d("CLOSE NO received (completing pending)")
            runCatching { pendingClose?.complete(false) }
        } else {
            Timber.d("CLOSE NO received but no pending request -> ignoring")
        }
    }

    fun pingWebService() {
        val currentTag = ++pingCount
        val request = WebServiceInfoRequest()
        Timber.i("$pingTag [$currentTag] scheduling ping")
        getWebServiceInfoInteractor.ping(request)
            .subscribeOn(ioScheduler)
            .doOnComplete {
                // Timers are refreshed only on successful completion; errors are logged and
                // otherwise dropped.
                sessionHandler.updateSessionTimer()
                sessionManager.resetTimeout()
            }
            .subscribe(
                this,
                { },
                { throwable -> Timber.w(throwable, "Ping failed (ignored)") }
            )
    }
}
