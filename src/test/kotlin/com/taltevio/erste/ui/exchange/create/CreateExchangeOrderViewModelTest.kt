/*
 * Checks that a retail exchange order with missing fields gives only ShowFillRequiredFields and
 * sends nothing. viewModel() starts a JDK HttpServer on a free loopback port, points the static
 * SoapProxy endpoint at it, and fills DataHandler's shared accounts and currency list. Every
 * request gets its body stored in body and an answer of 500. viewModel() must run once per test,
 * because adding the same context or starting the server twice throws. logOut stops the server and
 * restores the shared state.
 */
package com.taltevio.erste.ui.exchange.create

import com.sun.net.httpserver.HttpServer
import com.taltevio.erste.EbcApplication
import com.taltevio.smartbanking.handlers.DataHandler
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.AccountList
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.models.Currency
import com.taltevio.smartbanking.models.CurrencyList
import hr.taltevio.data.core.Store
import hr.taltevio.data.data_types.Money
import hr.taltevio.data.proxies.SoapProxy
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Retail exchange job (its job test sends an order): an order missing its fields never reaches the bank (a local server here). */
@RunWith(RobolectricTestRunner::class)
class CreateExchangeOrderViewModelTest {

    /**
     * Port 0 lets the system pick a free port, and backlog 0 uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Stays empty unless a request with a body arrives.
     */
    private var body = ""
    /**
     * Saved when the test instance is built, so logOut can put back the previous endpoint.
     */
    private val endPoint = SoapProxy.endPointUrl

    /**
     * All money fields are zero, the IBAN is HR12 followed by the number, and sortParam is the
     * number's length (10 for both accounts here).
     */
    private fun account(number: String, symbol: String, currencyNumber: String) = Account().apply {
        accountNumber = number; iban = "HR12$number"; name = "$symbol account"
        amountAvailable = Money(0L); approvedLoan = Money(0L); balance = Money(0L); earlyPayments = Money(0L); forBilling = Money(0L)
        currencySymbol = symbol; this.currencyNumber = currencyNumber; paymentIndicator = 1; sortParam = number.length
    }

    private fun viewModel(): CreateExchangeOrderViewModel {
        server.createContext("/") { exchange ->
            body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // A length of -1 sends the 500 status with no response body.
            exchange.sendResponseHeaders(500, -1)
        }
        server.start()
        // The path falls under the "/" context, so the handler above receives it.
        SoapProxy.endPointUrl = "http://127.0.0.1:${server.address.port}/websvcmobile.asmx"
        DataHandler.accounts.set(AccountList().apply {
            listOf(account("3200012345", "EUR", "978"), account("3200054321", "USD", "840")).forEach { accounts.add(it) }
        })
        // The rate list as the login loads it (no euro entry), reordered by its afterCreate.
        DataHandler.currencyList.set(CurrencyList().apply {
            setCurrencies(Store<Currency>().apply { listOf("840" to "USD", "826" to "GBP", "756" to "CHF").forEach { add(Currency(it.first, it.second)) } })
            afterCreate()
        })
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun getClientInfo() = Client().apply { clientType = 2; sendMailOptions = "2"; matNumberClient = "7" }
        }
        // get() without create() only builds the activity instance, which serves as the module's
        // source.
        val activity = Robolectric.buildActivity(CreateExchangeOrderActivity::class.java).get()
        return CreateExchangeOrderViewModel(CreateExchangeOrderModule().source(activity), EbcApplication.preferences(), session)
    }

    @After
    fun logOut() {
        server.stop(0)
        // The endpoint is global, so leaving it set would send other tests' calls to a stopped
        // server.
        SoapProxy.endPointUrl = endPoint
        DataHandler.accounts.set(null)
        DataHandler.currencyList.set(null)
    }

    @Test
    fun missingFieldsAreRefusedBeforeSending() {
        val viewModel = viewModel()
        val events = mutableListOf<CreateExchangeOrderEvent>().also { list -> viewModel.viewEventHandler().observeForever { list += it } }
        // Only the recipient account is chosen, and every other field is left unset.
        viewModel.onRecipientAccountChosen(account("3200054321", "USD", "840"))
        viewModel.onSubmit()

        assertEquals(listOf<CreateExchangeOrderEvent>(CreateExchangeOrderEvent.ShowFillRequiredFields), events)
        // Still empty, so no request body reached the local server.
        assertEquals("", body)
    }
}
