/*
 * Runs ConsentsPresenter with a faked view that logs method names and captures the shown models, a
 * fetch interactor returning MKT (with an sms channel) and NEWS, and a store interactor that
 * records what it receives. init(null) loads through the fetch interactor, while init with a list
 * shows that list as the mandatory prompt. The tests follow how each change enables or disables
 * confirm and what is finally stored.
 */
package com.taltevio.erste.ui.consents

import com.taltevio.erste.data.interactors.consents.FetchMyConsentsInteractor
import com.taltevio.erste.data.interactors.consents.StoreConsentsInteractor
import com.taltevio.erste.data.models.JustMessageResponse
import com.taltevio.erste.data.models.consents.ConsentResource
import com.taltevio.erste.data.models.consents.ConsentStoreRequest
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.smartbanking.handlers.SessionHandler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** Consents are edited, their channels follow a grant, and only a real change (or every mandatory answer) is stored. */
@RunWith(RobolectricTestRunner::class)
class ConsentsPresenterTest {

    /**
     * Calls to navigateToConsentDetails also carry the isGiven values of the model's channels, for
     * example "navigateToConsentDetails[true]".
     */
    private val calls = mutableListOf<String>()
    private val stored = mutableListOf<List<ConsentStoreRequest.ConsentData>>()
    /**
     * Set on each showConsents; reading it before that throws.
     */
    private lateinit var shown: List<ConsentModel>

    /**
     * Nothing is logged by the fake itself. args is null for methods without parameters, which is
     * why answer takes a nullable array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private fun resource(code: String, given: Boolean, mandatory: Boolean = false, declared: Boolean = true, superiorId: String? = null) =
        ConsentResource(ConsentResource.Purpose("p-$code", code, code, "description"), "statement", given, mandatory, declared, superiorId)

    private fun presenter(): ConsentsPresenter {
        val view = fake<ConsentsMvp.View> { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "showConsents") shown = args!![0] as List<ConsentModel>
            calls += name + if (name == "navigateToConsentDetails") (args!![0] as ConsentModel).communicationChannels.map { it.isGiven } else ""
            null
        }
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = true
        }
        // Any call returns the same three resources; sms becomes a channel of MKT, so the screen
        // shows two models.
        val fetch = fake<FetchMyConsentsInteractor> { _, _ ->
            Single.just(listOf(resource("MKT", false), resource("sms", false, superiorId = "MKT"), resource("NEWS", true)))
        }
        @Suppress("UNCHECKED_CAST")
        val store = fake<StoreConsentsInteractor> { _, args -> stored += args!![0] as List<ConsentStoreRequest.ConsentData>; Single.just(JustMessageResponse()) }
        return ConsentsPresenter(
            view, fake<BaseMvp.ErrorListener>(), session, Schedulers.trampoline(), Schedulers.trampoline(), CompositeDisposable(),
            ConsentDataAdapter(), fetch, store, "https://public.bank.test/".toHttpUrl()
        )
    }

    @Test
    fun grantingAConsentGrantsItsChannelsAndOnlyAChangedListCanBeStored() {
        val presenter = presenter()
        presenter.init(null)
        val (marketing, news) = shown

        // Switching NEWS off and back on restores the fetched state. The calls that follow are
        // enable, then disable.
        presenter.onConsentChanged(news, false)
        presenter.onConsentChanged(news, true)
        // Granting MKT enables confirm again and opens its details with the sms channel already
        // given.
        presenter.onConsentChanged(marketing, true)
        presenter.onConfirm()

        assertEquals(
            listOf(
                "enableBackNavigation", "showConsents", "enableConfirmAction", "disableConfirmAction", "enableConfirmAction",
                "navigateToConsentDetails[true]", "showLoader", "hideLoader", "showSuccessMessageAndNavigateHome"
            ),
            calls
        )
        // A single store call carried all three codes, including the channel, each as given.
        assertEquals(listOf("MKT" to true, "sms" to true, "NEWS" to true), stored.single().map { it.consentCode to it.isGiven })
    }

    @Test
    fun onTheMandatoryPromptConfirmWaitsUntilEveryMandatoryConsentIsAnswered() {
        val presenter = presenter()
        // A list passed in skips the fetch and enableBackNavigation; GDPR is mandatory and
        // undeclared.
        presenter.init(listOf(resource("GDPR", false, mandatory = true, declared = false), resource("NEWS", true)))
        val (gdpr, news) = shown

        // Changing NEWS alone disables confirm while GDPR is unanswered. Answering GDPR, even with
        // false, enables it.
        presenter.onConsentChanged(news, false)
        presenter.onConsentChanged(gdpr, false)

        assertEquals(listOf("showConsents", "disableConfirmAction", "enableConfirmAction"), calls)
    }
}
