/*
 * Checks three things in MarketplaceViewModel: the session ping, the error state when fetching the
 * sign-on token fails, and the close confirmation logic. Collaborators are reflective proxies that
 * log method names into calls and always return one fixed answer. The session handler is a
 * subclass that fixes the session id and logs timer updates into the same list. Each view model
 * built here collects closeCommand into closes on its viewModelScope, and the main looper shadow
 * is idled so posted and delayed work can run.
 */
package com.taltevio.erste.ui.marketplace

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.taltevio.erste.data.interactors.home.GetWebServiceInfoInteractor
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveAnalyticsTokenInteractor
import com.taltevio.erste.data.managers.session.SessionManager
import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveTokenResponse
import com.taltevio.erste.data.storage.PreferencesImpl
import com.taltevio.smartbanking.handlers.SessionHandler
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration

/** The offers' marketplace (its job test opens the marketplace with the sign-on token): the bank session kept alive, a failed sign-on, closing. */
@RunWith(RobolectricTestRunner::class)
class MarketplaceViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    private val closes = mutableListOf<Boolean>()
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Every method of one proxy returns the same answer, whatever its name; by default that answer
     * is null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> calls += m.name; answer(m.name) } as T

    private fun viewModel(token: Single<PredictiveTokenResponse>): MarketplaceViewModel {
        // Only the session id and the timer update are overridden. The update is logged into calls
        // so its order relative to the proxies' calls can be checked.
        val session = object : SessionHandler(app) {
            override fun getSessionId() = "session-1"
            override fun updateSessionTimer() { calls += "updateSessionTimer" }
        }
        // Collection starts as soon as the view model is built, so close events emitted later land
        // in closes.
        return MarketplaceViewModel(
            session, fake<SessionManager>(), fake<PredictiveAnalyticsTokenInteractor> { token },
            fake<GetWebServiceInfoInteractor> { Completable.complete() }, PreferencesImpl(app),
            Schedulers.trampoline(), Schedulers.trampoline()
        ).also { viewModel -> viewModel.viewModelScope.launch { viewModel.closeCommand.collect { closes += it } } }
    }

    @Test
    fun aPingKeepsTheBankSessionAliveAndAFailedSignOnShowsTheError() {
        val viewModel = viewModel(Single.just(PredictiveTokenResponse("1", "user", "sso-token")))
        // This drops the calls made during construction, so the next assertion sees only the
        // ping's calls.
        calls.clear()

        viewModel.pingWebService()
        assertEquals(listOf("ping", "updateSessionTimer", "resetTimeout"), calls)

        // A second view model is built whose token Single fails, and its rendered state is Error.
        assertEquals(MarketplaceState.Error, viewModel(Single.error(IOException("offline"))).viewComposeStateRender())
    }

    @Test
    fun closeAsksThePageOnceAndClosesOnYesOnSilenceOrWhenThePageCannotBeAsked() {
        // Single.never keeps the token request pending, so only the close logic acts.
        val viewModel = viewModel(Single.never())
        var asked = 0

        // The first click asks the page, and the callback refuses at once through onWebCloseNo,
        // which puts the first false into closes.
        viewModel.onToolbarCloseClicked({ asked++; viewModel.onWebCloseNo(); true })
        looper.idle()
        viewModel.onToolbarCloseClicked({ asked++; true })
        viewModel.onToolbarCloseClicked({ asked++; true })
        // This advances the main looper clock by 1100 ms, so work delayed for an unanswered ask
        // can run.
        looper.idleFor(Duration.ofMillis(1100))
        viewModel.onToolbarCloseClicked({ asked++; false })
        viewModel.onWebCloseNo()
        viewModel.onWebCloseYes()
        looper.idle()

        // There are four clicks but only three asks, so one click does not reach the page. closes
        // ends with one false followed by three trues.
        assertEquals(3, asked)
        assertEquals(listOf(false, true, true, true), closes)
    }
}
