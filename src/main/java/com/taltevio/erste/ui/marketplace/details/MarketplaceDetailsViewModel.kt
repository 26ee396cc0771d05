/*
 * Backs a marketplace details screen that embeds a web page. On creation it fetches a predictive
 * analytics token for the current session and publishes a Loaded or Error state. It also turns PDF
 * data URLs from the page into cached files shown in the app. Closing is a handshake: a toolbar
 * click sends a close event to the page, then waits for onWebCloseYes or onWebCloseNo and closes
 * anyway after a timeout. pendingClose is the state those methods and cancelPending share.
 * pingWebService keeps the session alive, refreshing the session timers only when the ping
 * completes.
 */
package com.taltevio.erste.ui.marketplace.details

import androidx.lifecycle.viewModelScope
import com.taltevio.erste.data.interactors.home.GetWebServiceInfoInteractor
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveAnalyticsTokenInteractor
import com.taltevio.erste.data.managers.session.SessionManager
import com.taltevio.erste.data.rx.subscribe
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

class MarketplaceDetailsViewModel @Inject constructor(
    val sessionHandler: SessionHandler,
    val sessionManager: SessionManager,
    private val tokenInteractor: PredictiveAnalyticsTokenInteractor,
    private val getWebServiceInfoInteractor: GetWebServiceInfoInteractor,
    private val pdfCache: PdfCache,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<MarketplaceDetailsState, MarketplaceDetailsEvent>() {

    /**
     * Grows by one on each pingWebService call and only numbers log lines, so the first ping logs
     * as [1].
     */
    private var pingCount = 0
    private val pingTag = "PingWS - Details"

    /**
     * Holds one buffered value, and the close result reaches collectors of closeCommand as true or
     * false.
     */
    private val _closeCommand = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val closeCommand: SharedFlow<Boolean> = _closeCommand

    /**
     * Non-null only while a close request waits for the page's answer; while it is set, further
     * toolbar clicks are ignored.
     */
    private var pendingClose: CompletableDeferred<Boolean>? = null

    init {
        val sessionId = sessionHandler.getSessionId()
        fetchPredictiveLoansToken(sessionId)
    }

    /**
     * The token request runs on the IO scheduler, and its result comes back on the callback
     * scheduler, where the screen state is set.
     */
    private fun fetchPredictiveLoansToken(sessionID: String) {
        (tokenInteractor.execute(sessionID)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)).subscribe(
            this,
            onSuccess = { response ->
                composeViewState = MarketplaceDetailsState.Loaded(response.token)
            },
            onError = { error ->
                Timber.e("Token error: $error")
                composeViewState = MarketplaceDetailsState.Error
            }
        )
    }

    fun handlePdfDataUrl(fileName: String, mimeType: String, base64: String, title: String?, shareable: String?) {
        if (!mimeType.equals("application/pdf", ignoreCase = true)) {
            emitEvent(MarketplaceDetailsEvent.ShowToast(""))
            return
        }

        // A null shareable, or any value other than YES in any letter case, makes the PDF not
        // shareable.
        val canShare = shareable.equals("YES", ignoreCase = true)

        try {
            val uri = pdfCache.saveToCache(
                fileName = fileName,
                base64 = base64
            )

            emitEvent(
                MarketplaceDetailsEvent.ShowPdfInApp(
                    uri = uri,
                    title = title,
                    shareable = if (canShare) "YES" else "NO"
                )
            )
        } catch (e: Throwable) {
            // Errors from Base64 decoding, the file-name check or FileProvider all end here as a
            // toast.
            emitEvent(MarketplaceDetailsEvent.ShowToast(e.message ?: "Failed to open PDF"))
        }
    }

    override fun onCleared() {
        super.onCleared()
        cancelPending()
    }

    private fun emitClose(ok: Boolean) {
        viewModelScope.launch { _closeCommand.emit(ok) }
    }

    fun onLegacyCloseNow() {
        // Cancelling first makes the waiting coroutine's await throw, so a late timeout cannot
        // emit a second close.
        cancelPending()
        emitClose(true)
    }

    // Asks the web page to confirm closing; closes anyway if it does not answer within timeoutMs.
    fun onToolbarCloseClicked(sendCloseEvent: () -> Boolean, timeoutMs: Long = 1000L) {
        if (pendingClose != null) return

        val deferred = CompletableDeferred<Boolean>()
        pendingClose = deferred

        // A thrown exception counts as not sent, so the screen closes at once instead of waiting.
        val sent = runCatching { sendCloseEvent() }.getOrDefault(false)
        if (!sent) {
            pendingClose = null
            emitClose(true)
            return
        }

        viewModelScope.launch {
            try {
                // Yields the page's true or false, or null on timeout. Null is treated as consent,
                // so with the default 1000 ms, no answer closes the screen after one second.
                val ok = withTimeoutOrNull(timeoutMs) { deferred.await() }
                emitClose(ok ?: true)
            } finally {
                // Also runs on cancellation, so the next toolbar click is accepted.
                pendingClose = null
            }
        }
    }

    fun onWebCloseYes() {
        val deferred = pendingClose
        // A deferred that is not active has already been answered or cancelled.
        if (deferred == null || !deferred.isActive) {
            Timber.d("CLOSE YES received but no pending request -> closing immediately")
            emitClose(true)
            return
        }
        Timber.d("CLOSE YES received (completing pending)")
        runCatching { deferred.complete(true) }
    }

    fun onWebCloseNo() {
        val deferred = pendingClose
        if (deferred == null || !deferred.isActive) {
            Timber.d("CLOSE NO received but no pending request -> ignoring")
            return
        }
        Timber.d("CLOSE NO received (completing pending)")
        runCatching { deferred.complete(false) }
    }

    fun cancelPending() {
        pendingClose?.cancel()
        pendingClose = null
    }

    fun pingWebService() {
        val reqId = ++pingCount
        val request = WebServiceInfoRequest()

        Timber.i("$pingTag [$reqId] scheduling ping")

        (getWebServiceInfoInteractor.ping(request)
                .subscribeOn(ioScheduler)
                .doOnComplete {
                    sessionHandler.updateSessionTimer()
                    sessionManager.resetTimeout()
                }).subscribe(
            this,
            onComplete = {},
            onError = { error ->
                Timber.w(error, "Ping failed (ignored)")
            }
        )
    }
}
