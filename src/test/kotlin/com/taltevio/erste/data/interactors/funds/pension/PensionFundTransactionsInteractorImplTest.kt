/*
 * Checks the requests that the pension fund transactions interactor builds, and what it reports
 * without a session. The interactor is given only the API and the application, so the session
 * comes from the SessionHandler singleton. The test swaps its private static instance field by
 * reflection and puts the app's own handler back after each test. The fake API writes each request
 * back out as XML with the app's serializer and strips its namespace attribute, so the assertions
 * check plain element text. Its Call never answers, so only errors reach the listener.
 */
package com.taltevio.erste.data.interactors.funds.pension

import com.taltevio.erste.data.models.funds.pension.PensionFundTransaction
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule
import com.taltevio.erste.ui.funds.transactions.pension.PensionFundTransactionListener
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.PensionFund
import hr.taltevio.data.errors.Error
import java.io.StringWriter
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Pension fund transactions (PensionFundTransactionsActivity): first page, next pages, no session. */
@RunWith(RobolectricTestRunner::class)
class PensionFundTransactionsInteractorImplTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds one serialized request per API call, in call order.
     */
    private val requests = mutableListOf<String>()
    /**
     * Holds the list handed to each onError call, so a null list is kept as a null entry.
     */
    private val errors = mutableListOf<ArrayList<Error>?>()
    /**
     * onTransactionsReceived does nothing, because the Call never answers.
     */
    private val listener = object : PensionFundTransactionListener {
        override fun onTransactionsReceived(transactions: List<PensionFundTransaction>, forward: String?, backward: String?, showDate: Boolean) {}
        // The qualified this is needed because the parameter errors hides the field of the same
        // name.
        override fun onError(errors: ArrayList<Error>?) { this@PensionFundTransactionsInteractorImplTest.errors += errors }
    }

    /** The bank's API: each request is written out as the app's XML converter sends it; the call never answers. */
    private val api = Proxy.newProxyInstance(BankingApiService::class.java.classLoader, arrayOf(BankingApiService::class.java)) { _, _, args ->
        requests += StringWriter().also { XmlConverterModule.XML_SERIALIZER.write(args!![0], it) }.toString().replace(" xmlns=\"http://websvchrdev\"", "")
        // Every API method returns a Call proxy whose methods all return null, so enqueue does
        // nothing and no callback ever fires.
        Proxy.newProxyInstance(retrofit2.Call::class.java.classLoader, arrayOf(retrofit2.Call::class.java)) { _, _, _ -> null }
    } as BankingApiService

    /** A fund as the bank's fund list (M_0251) hands it over. */
    private val fund = XmlConverterModule.XML_SERIALIZER.read(PensionFund::class.java, "<f><EMFRAC>PF-1</EMFRAC><SIFFON>2</SIFFON></f>")

    /**
     * The private static instance field of SessionHandler, made accessible so the test can read
     * and replace it.
     */
    private val sessionField = SessionHandler::class.java.getDeclaredField("instance").apply { isAccessible = true }
    /**
     * The app's handler, captured when the test instance is built, before any test replaces it.
     */
    private val appSession = sessionField.get(null)

    /**
     * Restores the app's handler, so a session installed by one test does not leak into the next.
     */
    @After
    fun restoreSession() = sessionField.set(null, appSession)

    @Test
    fun theFirstPageAsksWithoutACursorAndANextPageFromTheLastTransaction() {
        // Installs a valid, running session for user U1 of client C1.
        sessionField.set(null, object : SessionHandler(app) {
            override fun isSessionInProgress() = true
            override fun isSessionValid() = true
            override fun getClientInfo() = Client().apply { matNumberUser = "U1"; matNumberClient = "C1"; userType = 0 }
        })
        val interactor = PensionFundTransactionsInteractorImpl(api, app)

        // First page: with no date cursor UPDOWN is 0, and the record cursor passed alongside is
        // left out of the request.
        interactor.getTransactions(fund, null, "ignored", listener)
        // Next page: a date and a record cursor set UPDOWN to 1 and fill DATO50 and REDB50.
        interactor.getTransactions(fund, "20240131", "42", listener)

        assertTrue(requests[0].contains("UPDOWN>0<") && !requests[0].contains("ignored"))
        assertTrue(requests[1].contains("UPDOWN>1<") && requests[1].contains("DATO50>20240131<") && requests[1].contains("REDB50>42<"))
        // Every request carries the fund's EMFRAC as DMFRAC, its SIFFON as DMFSIF, and the user's
        // matNumberUser as MATKOR.
        assertTrue(requests.all { it.contains("DMFRAC>PF-1<") && it.contains("DMFSIF>2<") && it.contains("MATKOR>U1<") })
        assertTrue(errors.isEmpty())
    }

    @Test
    fun withoutASessionNothingIsAskedAndTheErrorCarriesNoList() {
        // Runs with the app's own handler, which this test expects to have no session in progress.
        PensionFundTransactionsInteractorImpl(api, app).getTransactions(fund, null, null, listener)

        // No request is built or sent.
        assertFalse(requests.any())
        // The listener gets exactly one onError, with null instead of a list.
        assertEquals(listOf<ArrayList<Error>?>(null), errors)
    }
}
