/*
 * Builds OtherAccountDetailsPresenter with the real interactors over a proxy BankingApiService.
 * Every method of that service returns a Call whose enqueue reports a details reply that sets only
 * TIPPAR. The first fake keeps showData's argument in shown. The session reads its client from
 * clientNow on each lookup, so a test can make the session disappear between two steps. The tests
 * cover a loan shown without authorised users, a missing client, a client lost after the details
 * were fetched, and a fetch made after cancel.
 */
package com.taltevio.erste.ui.accounts.details.other

import com.taltevio.erste.EbcApplication
import com.taltevio.erste.data.interactors.accounts.FetchAccountAuthorizedUsersInteractorImpl
import com.taltevio.erste.data.interactors.accounts.FetchAccountDetailsInteractorImpl
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule
import com.taltevio.erste.ui.accounts.details.AccountDetailsPresenter
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Callback
import retrofit2.Response

/** Deposits and loans job (its job test opens a savings account): a loan's details come without authorised users. */
@RunWith(RobolectricTestRunner::class)
class OtherAccountDetailsPresenterTest {

    /**
     * Every call on every fake, in order, network calls included.
     */
    private val calls = mutableListOf<String>()
    /**
     * The wrapper last passed to showData; it stays null until showData runs.
     */
    private var shown: AccountDetailsPresenter.AccountDetailsWrapper? = null

    /** An interface whose calls are recorded and answered by [answer]. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name
            // Java's Proxy passes null args for methods that take none, so an empty array is
            // passed instead.
            answer(m.name, args ?: arrayOf())
        } as T

    private fun <T> soap(type: Class<T>, body: String): T = XmlConverterModule.XML_SERIALIZER.read(
        type, """<soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/"><soap:Body>$body</soap:Body></soap:Envelope>"""
    )

    /**
     * clientNow returns the same client every time unless a test passes its own lookup.
     */
    private fun presenter(detailType: String, client: Client?, clientNow: () -> Client? = { client }): OtherAccountDetailsPresenter {
        val details = soap(AccountDetailsResponse::class.java,
            "<M_0226Response><head/><M_0226Result><TIPPAR>$detailType</TIPPAR></M_0226Result></M_0226Response>")
        // Every service method gets the same details answer, whatever its name.
        val api = fake<BankingApiService> { _, _ ->
            fake<retrofit2.Call<Any>> { callName, args ->
                @Suppress("UNCHECKED_CAST") if (callName == "enqueue") (args[0] as Callback<Any>).onResponse(null, Response.success(details))
                null
            }
        }
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            // Called on every session check, so clientNow decides each check separately.
            override fun getClientInfo() = clientNow()
        }
        val preferences = EbcApplication.preferences()
        return OtherAccountDetailsPresenter(
            fake { name, args -> if (name == "showData") shown = args[0] as AccountDetailsPresenter.AccountDetailsWrapper; null },
            fake(), CompositeDisposable(), FetchAccountAuthorizedUsersInteractorImpl(api, session, preferences),
            FetchAccountDetailsInteractorImpl(api, session, preferences), Schedulers.trampoline(), Schedulers.trampoline()
        )
    }

    private val client = Client().apply { matNumberClient = "C1"; matNumberUser = "U1"; clientType = 2; userType = 2; serviceId = "S" }
    private val account = Account().apply { accountNumber = "3100012345"; currencyNumber = "978" }

    @Test
    fun aLoanShowsOnlyItsDetailsAndALostSessionEndsTheScreen() {
        presenter("006", client).fetchData(account)
        // shown!! fails the test if showData never ran.
        assertEquals(null, shown!!.authorizedUsers)
        assertEquals(false, calls.contains("fetchAccountAuthorizedUsers"))

        calls.clear()
        // With no client, only the loader and the session-expired message may appear, and no
        // request is recorded.
        presenter("006", null).fetchData(account)
        assertEquals(listOf("showLoader", "showSessionExpired"), calls)
    }

    @Test
    fun aSessionLostBeforeADepositsAuthorisedUsersEndsTheScreen() {
        var lookups = 0
        // lookups++ == 0 holds only on the first lookup: lookup 0 returns the client and lookup 1
        // returns null.
        presenter("004", client) { client.takeIf { lookups++ == 0 } }.fetchData(account)
        // The details are fetched (fetchAccountDetails, then enqueue) before the second lookup
        // ends the screen.
        assertEquals(listOf("showLoader", "fetchAccountDetails", "enqueue", "showSessionExpired"), calls)
    }

    @Test
    fun aFetchStartedAgainAfterTheScreenStoppedShowsTheDetails() {
        val presenter = presenter("006", client)
        // cancel is called before any fetch. The test requires that the later fetch still reaches
        // showData.
        presenter.cancel()
        presenter.fetchData(account)
        assertNotNull(shown)
    }
}
