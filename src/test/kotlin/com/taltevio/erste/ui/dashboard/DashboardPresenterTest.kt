/*
 * Tests the dashboard presenter with recording proxies. The view's method names go to `viewCalls`
 * and their latest arguments to `viewArgs`. Calls on the token manager, preferences and Beltetra
 * fakes go together into `otherCalls`. The consents and enrolment interactors return what each
 * test passes, and enrolment defaults to a Single that never emits. All schedulers are
 * trampolines, so every subscription made by init, onAccountsLoaded or logout finishes before the
 * call returns.
 */
package com.taltevio.erste.ui.dashboard

import android.provider.Settings
import com.taltevio.erste.data.interactors.consents.FetchRequiredConsentsInteractor
import com.taltevio.erste.data.interactors.georgego.FetchGeorgeEnrolmentDataInteractor
import com.taltevio.erste.data.models.consents.ConsentResource
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.models.georgego.GeorgeEnrolmentData
import com.taltevio.erste.data.security.beltetra.Beltetra
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.ui.deeplink.DeepLink
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** Robolectric: SessionHandler reads the application's component when it is built. */
@RunWith(RobolectricTestRunner::class)
class DashboardPresenterTest {

    /**
     * Shared by every presenter a test builds, so it accumulates unless cleared.
     */
    private val viewCalls = mutableListOf<String>()
    /**
     * Keyed by method name, so only the most recent arguments of each view method are kept.
     */
    private val viewArgs = mutableMapOf<String, List<Any?>>()
    /**
     * One ordered list for three fakes, so an assertion checks the order of calls across all of
     * them.
     */
    private val otherCalls = mutableListOf<String>()

    /** An interface whose calls are recorded and answered by [answer] (primitives default to false / 0). */
    private inline fun <reified T> fake(calls: MutableList<String>? = null, crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls?.add(method.name)
            // Only the view's fake records arguments; the check compares list identity.
            if (calls === viewCalls) viewArgs[method.name] = args?.toList().orEmpty()
            // A non-null answer wins. Otherwise boolean and int returns get false and 0, because a
            // proxy returning null for a primitive return type throws NullPointerException.
            answer(method.name) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    /**
     * The defaults mean that without an argument, enrolment data never arrives and a token clear
     * never finishes.
     */
    private fun presenter(
        consents: List<ConsentResource>,
        enrolment: Single<*> = Single.never<Any>(),
        tokenClear: Completable = Completable.never(),
        link: DeepLink? = null
    ): DashboardPresenter {
        // Always reports a session in progress and an empty Client.
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = true
            override fun getClientInfo() = Client()
        }
        val consentsInteractor = fake<FetchRequiredConsentsInteractor> { Single.just(consents) }
        val enrolmentInteractor = fake<FetchGeorgeEnrolmentDataInteractor> { enrolment }
        // The fakes are positional constructor arguments. Only the view and the three fakes given
        // `otherCalls` record. Every TokenManager method answers with `tokenClear`. The deep link
        // manager starts holding `link`.
        return DashboardPresenter(
            fake(viewCalls), fake(), RuntimeEnvironment.getApplication(), fake<TokenManager>(otherCalls) { tokenClear }, session,
            fake<Preferences>(otherCalls), fake(), fake(), consentsInteractor,
            Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline(), CompositeDisposable(),
            DeepLinkManager().apply { deepLink = link }, enrolmentInteractor, fake<Beltetra>(otherCalls)
        )
    }

    @Test
    fun mandatoryConsentsArePromptedOnceAccountsAndConsentsAreIn() {
        val mandatory = ConsentResource(
            ConsentResource.Purpose("p", "c", "title", "description"), "statement", false, true, false, null
        )
        // The single consent is one the test expects the presenter to prompt for.
        val presenter = presenter(listOf(mandatory))

        presenter.init()
        // init alone does not prompt.
        assertEquals(emptyList<String>(), viewCalls.filter { it == "navigateToConsentsPrompt" })

        presenter.onAccountsLoaded()
        // List equality means these two calls, in this order, are the only view calls since
        // construction.
        assertEquals(listOf("hideLoader", "navigateToConsentsPrompt"), viewCalls)
    }

    @Test
    fun withoutMandatoryConsentsTheRetailClientGetsThePaymentTutorial() {
        val presenter = presenter(emptyList())

        presenter.init()
        presenter.onAccountsLoaded()

        // With no consents, the tutorial replaces the consent prompt after the loader is hidden.
        assertEquals(listOf("hideLoader", "showRequestPaymentTutorial"), viewCalls)
    }

    @Test
    fun aFailedTokenSessionClearStopsTheSessionButLeavesTheScreenOpen() {
        // The host's part: a device has an ANDROID_ID (the app's device id, read when the session is cleared).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f1c0a9e3b7d2468")
        // The Completable returned by the token manager fails at once, because subscription runs
        // on the trampoline.
        presenter(emptyList(), tokenClear = Completable.error(IllegalStateException("token"))).logout()
        // The three calls are recorded in this exact order, even though the token clear failed.
        assertEquals(listOf("stop", "clearSession", "removePredictiveLoansAccessToken"), otherCalls)
        // The view is never asked to close.
        assertEquals(false, "close" in viewCalls)
    }

    @Test
    fun aPaymentLinkWaitingForLoginOpensThePaymentInsteadOfTheTutorial() {
        val order = PaymentOrder()
        // A payment link is already pending when the presenter is built.
        val presenter = presenter(emptyList(), link = DeepLink.Payment(order))

        presenter.init()
        presenter.onAccountsLoaded()

        // The pending payment replaces the tutorial.
        assertEquals(listOf("hideLoader", "navigateToRetailPayment"), viewCalls)
        // The same order object is passed as the only argument.
        assertEquals(listOf(order), viewArgs["navigateToRetailPayment"])
    }

    @Test
    fun theCompanionAppPageOpensForAnInactiveBankingAppOrAPendingEnrolmentOnly() {
        // Only the activation flag and the mobile banking flag vary. The two URLs tell which page
        // was requested.
        fun enrolment(activated: Boolean, mBankingActive: Boolean) =
            Single.just(GeorgeEnrolmentData(activated, true, true, "https://enrol", mBankingActive, false, "https://install"))

        // Activated but with mobile banking inactive: the install URL is passed together with
        // true.
        presenter(emptyList(), enrolment(activated = true, mBankingActive = false)).init()
        assertEquals(listOf("https://install", true), viewArgs["navigateToGeorgeEnrolment"])
        // Not activated: the enrolment URL is passed together with false.
        presenter(emptyList(), enrolment(activated = false, mBankingActive = false)).init()
        assertEquals(listOf("https://enrol", false), viewArgs["navigateToGeorgeEnrolment"])

        // Earlier presenters share `viewCalls`, so it is cleared before the negative check.
        viewCalls.clear()
        // Activated with mobile banking active: no enrolment page is opened.
        presenter(emptyList(), enrolment(activated = true, mBankingActive = true)).init()
        assertEquals(false, "navigateToGeorgeEnrolment" in viewCalls)
    }
}
