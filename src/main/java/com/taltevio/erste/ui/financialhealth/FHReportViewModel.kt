/*
 * Fetches the financial health report link and decides how it is shown. The interactor runs on the
 * IO scheduler and delivers on the callback scheduler. The returned fhURL is then checked for
 * reachability in a coroutine and becomes either the view state or a LoadUrlExternal event.
 */
package com.taltevio.erste.ui.financialhealth

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.taltevio.erste.data.interactors.financialhealth.FHReportInteractor
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import io.reactivex.Scheduler
import java.io.IOException
import java.net.InetAddress
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FHReportViewModel @Inject constructor(
    private val fhReportInteractor: FHReportInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<FinancialHealthState, FinancialHealthEvent>() {

    /**
     * The fetch starts as soon as the view model is created. Because the view model is
     * activity-scoped, recreating the activity reuses it and no second fetch happens.
     */
    init {
        fetchFHReport()
    }

    private fun fetchFHReport(onSuccess: (() -> Unit)? = null) {
        showLoading()
        fhReportInteractor
            .execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, onSuccess = {
                hideLoading()
                resolveUrl(url = it.fhURL)
                onSuccess?.invoke()
            })
    }

    /**
     * A URL with no host, a host that does not answer within ABORT_TIMEOUT, or a lookup that
     * throws IOException all send the URL to an external browser. Only a reachable host becomes
     * the view state.
     */
    private fun resolveUrl(url: String) {
        val host = Uri.parse(url)?.host
        if (host != null) {
            viewModelScope.launch {
                try {
                    val isReachable = withContext(context = Dispatchers.IO) {
                        // This call can block for up to 3000 ms, so it runs on Dispatchers.IO
                        // rather than on the main thread.
                        InetAddress.getByName(host).isReachable(ABORT_TIMEOUT)
                    }
                    if (isReachable) {
                        composeViewState = FinancialHealthState(url)
                    } else {
                        emitEvent(event = FinancialHealthEvent.LoadUrlExternal(screenUrl = url))
                    }
                } catch (e: IOException) {
                    emitEvent(event = FinancialHealthEvent.LoadUrlExternal(screenUrl = url))
                }
            }
        } else {
            emitEvent(event = FinancialHealthEvent.LoadUrlExternal(screenUrl = url))
        }
    }

    companion object {
        /**
         * The value is in milliseconds, the unit that isReachable expects.
         */
        private const val ABORT_TIMEOUT = 3000
    }
}
