/*
 * Checks FHReportViewModel through a real FHReportInteractorImpl over a proxy BankingApiService.
 * The proxy answers getFinancialHealthReport with the given Single and throws AssertionError for
 * any other method. Work is subscribed on trampoline and observed on a TestScheduler, so nothing
 * reaches the view model until triggerActions runs. A report address with a host should fill the
 * compose state, one without a host should raise LoadUrlExternal, and a failed fetch should set an
 * error state.
 */
package com.taltevio.erste.ui.financialhealth

import android.os.Looper
import com.taltevio.erste.data.interactors.financialhealth.FHReportInteractorImpl
import com.taltevio.erste.data.models.financialhealth.FHReportResponse
import com.taltevio.erste.ui.shared.mvvm.ErrorState
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Financial-health job: the report address comes from the bank (faked) and opens in the screen or outside. */
@RunWith(RobolectricTestRunner::class)
class FHReportViewModelTest {

    /**
     * Queues observed results until triggerActions is called.
     */
    private val callback = TestScheduler()

    private fun viewModel(answer: Single<FHReportResponse>) = FHReportViewModel(
        FHReportInteractorImpl(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BankingApiService::class.java)) { _, m, _ ->
            if (m.name == "getFinancialHealthReport") answer else throw AssertionError(m.name)
        } as BankingApiService),
        Schedulers.trampoline(),
        callback
    )

    @Test
    fun aReachableReportOpensInTheScreen() {
        val viewModel = viewModel(Single.just(FHReportResponse("http://localhost/fh/report")))
        callback.triggerActions()
        var state = viewModel.viewComposeStateRender()
        // Polls for up to 8 seconds, idling the main looper every 20 ms, until a compose state
        // appears. If none appears, the assert sees null and fails.
        val until = System.currentTimeMillis() + 8000
        while (state == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.viewComposeStateRender()
        }
        assertEquals("http://localhost/fh/report", state?.screenUrl)
    }

    @Test
    fun anAddressWithoutHostOpensOutsideAndAFailedFetchShowsAnError() {
        val events = mutableListOf<FinancialHealthEvent>()
        // The observer is attached before triggerActions, so the event from the response is
        // captured.
        viewModel(Single.just(FHReportResponse("fh-report"))).viewEventHandler().observeForever { events += it }
        callback.triggerActions()
        assertEquals(listOf("fh-report"), events.map { (it as FinancialHealthEvent.LoadUrlExternal).screenUrl })

        val failed = viewModel(Single.error(IOException("offline")))
        callback.triggerActions()
        // Any error state except NoError passes; a missing state counts as NoError and fails.
        assertNotEquals(ErrorState.NoError, failed.viewCommonStateRender().value?.errorState ?: ErrorState.NoError)
    }
}
