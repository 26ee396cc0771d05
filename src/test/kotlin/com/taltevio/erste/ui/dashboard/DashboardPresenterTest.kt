package com.taltevio.erste.ui.dashboard

import com.taltevio.erste.data.interactors.consents.FetchRequiredConsentsInteractor
import com.taltevio.erste.data.interactors.georgego.FetchGeorgeEnrolmentDataInteractor
import com.taltevio.erste.data.models.consents.ConsentResource
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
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

    private val viewCalls = mutableListOf<String>()

    /** An interface whose calls are recorded and answered by [answer] (primitives default to false / 0). */
    private inline fun <reified T> fake(calls: MutableList<String>? = null, crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls?.add(method.name)
            answer(method.name) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    private fun presenter(consents: List<ConsentResource>): DashboardPresenter {
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = true
            override fun getClientInfo() = Client()
        }
        val consentsInteractor = fake<FetchRequiredConsentsInteractor> { Single.just(consents) }
        val enrolmentInteractor = fake<FetchGeorgeEnrolmentDataInteractor> { Single.never<Any>() }
        return DashboardPresenter(
            fake(viewCalls), fake(), null, fake(), session, fake(), fake(), fake(), consentsInteractor,
            Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline(), CompositeDisposable(),
            DeepLinkManager(), enrolmentInteractor, fake()
        )
    }

    @Test
    fun mandatoryConsentsArePromptedOnceAccountsAndConsentsAreIn() {
        val mandatory = ConsentResource(
            ConsentResource.Purpose("p", "c", "title", "description"), "statement", false, true, false, null
        )
        val presenter = presenter(listOf(mandatory))

        presenter.init()
        assertEquals(emptyList<String>(), viewCalls.filter { it == "navigateToConsentsPrompt" })

        presenter.onAccountsLoaded()
        assertEquals(listOf("hideLoader", "navigateToConsentsPrompt"), viewCalls)
    }

    @Test
    fun withoutMandatoryConsentsTheRetailClientGetsThePaymentTutorial() {
        val presenter = presenter(emptyList())

        presenter.init()
        presenter.onAccountsLoaded()

        assertEquals(listOf("hideLoader", "showRequestPaymentTutorial"), viewCalls)
    }
}
