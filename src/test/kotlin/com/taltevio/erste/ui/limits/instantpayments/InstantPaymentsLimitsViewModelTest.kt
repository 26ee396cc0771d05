/*
 * Tests the instant-payment limits view model with its real fetch, save and client-info
 * interactors over one BankingApiService proxy. Only saveIPLimits is answered, with the given
 * SaveIpLimitResponse, and each request is recorded in saved; every other method returns null.
 * Each test attaches an event observer before acting and checks the single event that follows.
 */
package com.taltevio.erste.ui.limits.instantpayments

import com.taltevio.erste.data.interactors.clientinfo.FetchClientInfoInteractorImpl
import com.taltevio.erste.data.interactors.limits.ip.FetchIPLimitsInteractorImpl
import com.taltevio.erste.data.interactors.limits.ip.SaveIPLimitsInteractorImpl
import com.taltevio.erste.data.models.limits.iplimits.SaveIpLimitRequest
import com.taltevio.erste.data.models.limits.iplimits.SaveIpLimitResponse
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Instant-payment limits: the view model with its real interactors; only the bank's server
 * (BankingApiService) is faked.
 */
@RunWith(RobolectricTestRunner::class)
class InstantPaymentsLimitsViewModelTest {

    /**
     * Each saveIPLimits request, in the order the save interactor sent them.
     */
    private val saved = mutableListOf<SaveIpLimitRequest>()

    private fun viewModel(answer: SaveIpLimitResponse): InstantPaymentsLimitsViewModel {
        // Class.cast gives the proxy its interface type; all three interactors share it.
        val server = BankingApiService::class.java.cast(
            Proxy.newProxyInstance(BankingApiService::class.java.classLoader, arrayOf(BankingApiService::class.java)) { _, method, args ->
                if (method.name == "saveIPLimits") {
                    saved += args[0] as SaveIpLimitRequest
                    // Single.just emits the answer on subscription; with trampoline schedulers the
                    // whole save completes inside the view model call.
                    Single.just(answer)
                } else null
            }
        )
        return InstantPaymentsLimitsViewModel(
            FetchIPLimitsInteractorImpl(server, SessionHandler.getInstance(RuntimeEnvironment.getApplication())),
            SaveIPLimitsInteractorImpl(server),
            FetchClientInfoInteractorImpl(server),
            Schedulers.trampoline(),
            Schedulers.trampoline(),
        )
    }

    /**
     * The returned list keeps filling as events arrive, because the observer stays attached.
     */
    private fun InstantPaymentsLimitsViewModel.events(): List<InstantPaymentsLimitsEvents> =
        mutableListOf<InstantPaymentsLimitsEvents>().also { list -> viewEventHandler().observeForever { list += it } }

    @Test
    fun refusedLimitShowsTheBankMessage() {
        // Status 7 ends in ShowSaveLimitError carrying the server's text; status 0 in the next
        // test ends in success.
        val viewModel = viewModel(SaveIpLimitResponse(7, "Over the allowed limit"))
        val events = viewModel.events()

        // The amount uses a dot for thousands and a comma for decimals, as in "99.999,00".
        viewModel.saveLimit(LimitsType.TRANSAKCIJSKI.key, "99.999,00")

        assertTrue(events.single() is InstantPaymentsLimitsEvents.ShowSaveLimitError)
        assertEquals("Over the allowed limit", events.single().getMessage())
    }

    @Test
    fun deactivatingSendsTheRemoveTypeWithZeroAmount() {
        val viewModel = viewModel(SaveIpLimitResponse(0, "Removed"))
        val events = viewModel.events()

        viewModel.deactivateLimit()

        // Deactivation sends a zero amount "0,00 EUR" with type "UKLONI", and nothing else is
        // saved.
        assertEquals(listOf(SaveIpLimitRequest("0,00 EUR", "UKLONI")), saved)
        assertTrue(events.single() is InstantPaymentsLimitsEvents.ShowDeactivateLimitSuccess)
    }
}
