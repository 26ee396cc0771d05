/*
 * Tests the security-limits view model with the real FetchLimitsInteractorImpl over a
 * BankingApiService proxy. The proxy answers fetchLimits with a chosen Single and records its
 * first argument. The SessionHandler returns the given client, or null. With trampoline schedulers
 * the tests read the error state right after construction.
 */
package com.taltevio.erste.ui.limits.security

import com.taltevio.erste.data.interactors.limits.FetchLimitsInteractorImpl
import com.taltevio.erste.data.models.limits.LimitsResponse
import com.taltevio.erste.ui.shared.mvvm.ErrorState
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Security limits: the view model with its real interactor; only the bank's server
 * (BankingApiService) is faked, and the session is the app's SessionHandler with or without a client.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityLimitsViewModelTest {

    /**
     * The first argument of each fetchLimits call.
     */
    private val asked = mutableListOf<Any?>()

    private fun viewModel(client: Client?, answer: Single<LimitsResponse>): SecurityLimitsViewModel {
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun getClientInfo() = client
        }
        val server = Proxy.newProxyInstance(BankingApiService::class.java.classLoader, arrayOf(BankingApiService::class.java)) { _, method, args ->
            if (method.name == "fetchLimits") { asked += args[0]; answer } else null
        } as BankingApiService
        // The same session goes to the view model and the interactor, so both see the same client.
        return SecurityLimitsViewModel(session, FetchLimitsInteractorImpl(server, session), Schedulers.trampoline(), Schedulers.trampoline())
    }

    @Test
    fun failedFetchEndsTheScreenAndWithoutClientNothingIsAsked() {
        // An IOException from the server ends in UnknownErrorAndFinish, and maxAmount stays at
        // 0.0.
        val failed = viewModel(Client(), Single.error(IOException("offline")))
        assertEquals(ErrorState.UnknownErrorAndFinish, failed.viewCommonStateRender().value!!.errorState)
        assertEquals(0.0, failed.maxAmount, 0.0)

        // Cleared so that the next assertion sees only calls made by the second view model.
        asked.clear()
        // Single.never would keep loading if it were ever requested; without a client the view
        // model reports SessionExpired and never calls fetchLimits.
        val expired = viewModel(null, Single.never())
        assertEquals(ErrorState.SessionExpired, expired.viewCommonStateRender().value!!.errorState)
        assertEquals(emptyList<Any?>(), asked)
    }
}
