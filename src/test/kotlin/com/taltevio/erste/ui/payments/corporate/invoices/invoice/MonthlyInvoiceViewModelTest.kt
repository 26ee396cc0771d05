/*
 * Tests the monthly invoice view model all the way down to the XML its real interactor hands the
 * server. The server proxy serialises each getMonthlyInvoice request with the app's XML serializer
 * and keeps the text, and the tests search that text for tagged fields. logIn fills the global
 * DataHandler account list and the @After hook clears it, because that store outlives a test
 * instance. Events come from the view model's event LiveData; errors are read from its common
 * state.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.invoice

import com.taltevio.erste.data.interactors.corporate.invoice.MonthlyInvoiceInteractorImpl
import com.taltevio.erste.data.models.corporate.invoice.MonthlyInvoiceResponse
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule.XML_SERIALIZER
import com.taltevio.erste.ui.shared.mvvm.ErrorState
import com.taltevio.smartbanking.handlers.DataHandler
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.AccountList
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.BankingApiService
import hr.taltevio.data.core.Store
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Proxy
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Monthly fee invoices: the view model with its real interactor; only the bank's server
 * (BankingApiService) is faked. The session holds a client and the account list the login preload
 * leaves (DataHandler).
 */
@RunWith(RobolectricTestRunner::class)
class MonthlyInvoiceViewModelTest {

    /**
     * Serialised XML of each getMonthlyInvoice request, in order.
     */
    private val sent = mutableListOf<String>()
    /**
     * The client the faked session returns. Its e-mail and the three other fields set here are
     * expected verbatim inside the request tags.
     */
    private val client = Client().apply { setEmail("finance@firm.hr"); setClientType(2); setMatNumberClient("7"); setServiceId("ec-42") }

    /**
     * Creates one account per indicator, numbered by appending the indicator to a fixed prefix. So
     * logIn(2, 1) gives accounts ending in 2 then 1, and the first test expects the indicator-1
     * account to be used even though it comes second.
     */
    private fun logIn(vararg paymentIndicators: Int) = DataHandler.accounts.set(AccountList().apply {
        setAccounts(Store<Account>().apply {
            paymentIndicators.forEach { add(Account().apply { setAccountNumber("320001234$it"); setCurrencyNumber("978"); setPaymentIndicator(it) }) }
        })
    })

    private fun viewModel(answer: Single<MonthlyInvoiceResponse>): MonthlyInvoiceViewModel {
        // Overrides only getClientInfo, so the view model sees the test client without a real
        // login.
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun getClientInfo() = client
        }
        // Any method other than getMonthlyInvoice returns null. The request is recorded before the
        // canned Single is returned, so it is captured even when that Single errors or never
        // emits.
        val server = Proxy.newProxyInstance(BankingApiService::class.java.classLoader, arrayOf(BankingApiService::class.java)) { _, method, args ->
            if (method.name == "getMonthlyInvoice") { sent += StringWriter().also { XML_SERIALIZER.write(args[0], it) }.toString(); answer } else null
        } as BankingApiService
        return MonthlyInvoiceViewModel(session, MonthlyInvoiceInteractorImpl(server), Schedulers.trampoline(), Schedulers.trampoline())
    }

    private fun MonthlyInvoiceViewModel.events(): List<MonthlyInvoiceEvent> =
        mutableListOf<MonthlyInvoiceEvent>().also { list -> viewEventHandler().observeForever { list += it } }

    /**
     * Clears the shared account list so the next test starts with no accounts.
     */
    @After
    fun logOut() = DataHandler.accounts.set(null)

    @Test
    fun chosenMonthAndYearAreSentPaddedWithoutTheDotAndTheBankMessageShown() {
        logIn(2, 1)
        // Parses the bank's reply from a SOAP envelope with the real serializer, so the message is
        // read exactly as it would be from the wire.
        val viewModel = viewModel(Single.just(XML_SERIALIZER.read(MonthlyInvoiceResponse::class.java,
            """<soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/"><soap:Body><M_0703Response><head>""" +
                """<MESAGE>Invoice sent</MESAGE></head></M_0703Response></soap:Body></soap:Envelope>""")))
        val events = viewModel.events()
        // Computed at run time because the offered years depend on the current date.
        val lastYear = LocalDate.now().year - 1

        viewModel.startYearSelection()
        viewModel.selectedMonth(2)
        viewModel.selectedYear(1)
        viewModel.submitInvoiceRequest()

        // Year index 1 is last year, shown with a trailing dot but sent without it. Month index 2
        // is sent zero-padded as 03, so the index maps to month index + 1.
        assertEquals("$lastYear.", (events[0] as MonthlyInvoiceEvent.Years).years[1])
        for (field in listOf(">3200012341</SIFPAR>", ">03</MJEFAK>", ">$lastYear</GODFAK>", ">finance@firm.hr</EMAILA>", ">7</MATKLI>",
            ">2</TIPKLI>", ">ec-42</IDSERV>")) {
            // single() also proves exactly one request was sent.
            assertTrue("$field in $sent", sent.single().contains(field))
        }
        // After a successful reply, the last event carries the bank's message.
        assertEquals(MonthlyInvoiceEvent.Invoices("Invoice sent"), events.last())
    }

    @Test
    fun badEmailFailedRequestAndNoCorporateAccountEachStopTheJob() {
        logIn(1)
        val failing = viewModel(Single.error(IOException("offline")))
        val events = failing.events()
        // A malformed address is refused before any request: only the validation event is posted,
        // and `sent` stays empty.
        failing.setDeliveryEmail("finance firm.hr")
        failing.submitInvoiceRequest()
        assertEquals(listOf<MonthlyInvoiceEvent>(MonthlyInvoiceEvent.ShowEmailValidationError), events)
        assertEquals(emptyList<String>(), sent)

        // With a valid address the request goes out, and the IOException's message becomes the
        // error state.
        failing.setDeliveryEmail("finance@firm.hr")
        failing.submitInvoiceRequest()
        assertEquals(ErrorState.ErrorMessage("offline"), failing.viewCommonStateRender().value!!.errorState)

        // With only an indicator-2 account, a newly built view model reports SessionExpired at
        // once. Single.never() shows that no server answer is involved.
        logIn(2)
        assertEquals(ErrorState.SessionExpired, viewModel(Single.never()).viewCommonStateRender().value!!.errorState)
    }
}
