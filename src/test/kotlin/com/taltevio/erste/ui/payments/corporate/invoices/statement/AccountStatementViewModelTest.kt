/*
 * Tests the account statement view model through its real interactor. It captures the XML of each
 * getAccountStatement request and checks its tags, the view state's sort, format and currency, and
 * the common error and loading state. The @Before and @After hooks fill and clear the global
 * DataHandler account list around every test. Requests are serialised, and SOAP replies parsed, by
 * the app's XML serializer, so both directions go through the real mapping.
 */
package com.taltevio.erste.ui.payments.corporate.invoices.statement

import com.taltevio.erste.data.interactors.corporate.statement.AccountStatementInteractorImpl
import com.taltevio.erste.data.models.corporate.statement.AccountStatementResponse
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule.XML_SERIALIZER
import com.taltevio.erste.ui.shared.mvvm.ErrorState
import com.taltevio.erste.ui.shared.mvvm.LoadingState
import com.taltevio.smartbanking.handlers.DataHandler
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.AccountList
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.BankingApiService
import hr.taltevio.data.core.Store
import hr.taltevio.data.data_types.Money
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Corporate account statements: the view model with its real interactor; only the bank's
 * server (BankingApiService) is faked. The session holds a client and the account list the login
 * preload leaves (DataHandler), of which only the second account is a corporate one.
 */
@RunWith(RobolectricTestRunner::class)
class AccountStatementViewModelTest {

    /**
     * Serialised XML of each getAccountStatement request, in order.
     */
    private val sent = mutableListOf<String>()
    /**
     * The session client. Its e-mail has surrounding spaces, and the submitting tests set the
     * delivery address explicitly.
     */
    private val client = Client().apply {
        setEmail(" finance@firm.hr "); setClientType(2); setUserType(3); setMatNumberClient("7"); setMatNumberUser("8")
    }

    /**
     * Wraps the message in an M_0603 SOAP reply and parses it with the real serializer.
     */
    private fun answer(message: String): Single<AccountStatementResponse> = Single.just(XML_SERIALIZER.read(AccountStatementResponse::class.java,
        """<soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/"><soap:Body><M_0603Response><head>""" +
            """<MESAGE>$message</MESAGE></head></M_0603Response></soap:Body></soap:Envelope>"""))

    /**
     * A null client simulates a missing session; the answer defaults to a successful reply.
     */
    private fun viewModel(client: Client?, answer: Single<AccountStatementResponse> = answer("Sent")): AccountStatementViewModel {
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun getClientInfo() = client
        }
        // Records the request as XML before returning the answer; every other method returns null.
        val server = Proxy.newProxyInstance(BankingApiService::class.java.classLoader, arrayOf(BankingApiService::class.java)) { _, method, args ->
            if (method.name == "getAccountStatement") { sent += StringWriter().also { XML_SERIALIZER.write(args[0], it) }.toString(); answer } else null
        } as BankingApiService
        return AccountStatementViewModel(session, AccountStatementInteractorImpl(server), Schedulers.trampoline(), Schedulers.trampoline())
    }

    private fun AccountStatementViewModel.events(): List<AccountStatementEvent> =
        mutableListOf<AccountStatementEvent>().also { list -> viewEventHandler().observeForever { list += it } }

    /**
     * Checks only the most recent request, so each call inspects the submit made just before it.
     */
    private fun assertSent(vararg fields: String) = fields.forEach { assertTrue("$it in $sent", sent.last().contains(it)) }

    /**
     * Every money field gets a zero amount, and the symbol follows from the currency number: 978
     * gives EUR, anything else USD.
     */
    private fun account(number: String, currency: String, paymentIndicator: Int) = Account().apply {
        setAccountNumber(number); setCurrencyNumber(currency)
        setAmountAvailable(Money(0L)); setApprovedLoan(Money(0L)); setBalance(Money(0L)); setEarlyPayments(Money(0L)); setForBilling(Money(0L))
        setCurrencySymbol(if (currency == "978") "EUR" else "USD")
        setPaymentIndicator(paymentIndicator)
    }

    @Before
    fun logIn() = DataHandler.accounts.set(AccountList().apply {
        // The first account has indicator 2 and the second indicator 1.
        setAccounts(Store<Account>().apply { add(account("1100000001", "978", 2)); add(account("3200012345", "978", 1)) })
    })

    @After
    fun logOut() = DataHandler.accounts.set(null)

    @Test
    fun statementNumbersAreCheckedThenSentAsYearAndThreeDigitsAndUndeliveredOnesByYear() {
        val viewModel = viewModel(client)
        val events = viewModel.events()
        viewModel.setDeliveryEmail("finance@firm.hr")
        viewModel.setSelection(1)
        viewModel.setYearFrom("2023")
        viewModel.setYearTo("2023")

        // With selection 1, an empty starting number is refused first.
        viewModel.setNumberFrom("")
        viewModel.submitStatementRequest()
        // Within the same year, a starting number 12 above an ending number 7 is a range error.
        viewModel.setNumberFrom("12")
        viewModel.setNumberTo("7")
        viewModel.submitStatementRequest()
        assertEquals(listOf(AccountStatementEvent.ShowNumberFromSelectionValidationError, AccountStatementEvent.ShowRangeNumberValidationError), events)
        // Neither refusal sends a request.
        assertEquals(emptyList<String>(), sent)

        // Once the end year is later, the same numbers pass. Each is sent as the year followed by
        // the number padded to three digits: 2023 with 12 gives 2023012, and 2024 with 7 gives
        // 2024007.
        viewModel.setYearTo("2024")
        viewModel.submitStatementRequest()
        assertSent(">2023012</BROIOD>", ">2024007</BROIDO>")

        // Selection 2 sends the year range with NEPREU 1.
        viewModel.setSelection(2)
        viewModel.submitStatementRequest()
        assertSent(">2023</NGODOD>", ">2024</NGODDO>", ">1</NEPREU>")
        // The number fields are left out, not merely unchanged.
        assertTrue(!sent.last().contains(">2023012</BROIOD>"))

        // Switching back to selection 1 restores the number fields, with NEPREU 0.
        viewModel.setSelection(1)
        viewModel.submitStatementRequest()
        assertSent(">2023012</BROIOD>", ">0</NEPREU>")
    }

    @Test
    fun anAccountOutsideTheDefaultCurrencyIsSortedChronologicallyInHtmlAndAChosenSortStaysForTheDefaultOne() {
        val viewModel = viewModel(client)
        // Format index 0 selects EXCEL.
        viewModel.setDeliveryFormat(0)
        assertEquals(AccountStatementDeliveryFormatType.EXCEL, viewModel.viewStateRender().value!!.formatItem)

        // An account with currency number 840 (helper symbol USD) forces chronological sort and
        // HTML format, overriding the earlier Excel choice, and its symbol becomes the state's
        // currency.
        viewModel.onAccountResultReceived(account("3200099999", "840", 1))

        val state = viewModel.viewStateRender().value!!
        assertEquals(listOf(AccountSortType.CHRONOLOGICAL, AccountStatementDeliveryFormatType.HTML, "USD"),
            listOf(state.sortItem, state.formatItem, state.currency))

        // After sort index 1 is picked, receiving an account in 978 leaves the sort at
        // CHRONOLOGICAL.
        viewModel.setSelectedSortItem(1)
        viewModel.onAccountResultReceived(account("3200012345", "978", 1))
        assertEquals(AccountSortType.CHRONOLOGICAL, viewModel.viewStateRender().value!!.sortItem)
    }

    @Test
    fun failedRequestAndNoSessionEachStopTheJob() {
        val failing = viewModel(client, Single.error(IOException("offline")))
        failing.setDeliveryEmail("finance@firm.hr")
        failing.submitStatementRequest()
        // A failed request leaves the IOException's message as the error and puts loading back to
        // Idle, so the screen does not stay loading.
        assertEquals(ErrorState.ErrorMessage("offline"), failing.viewCommonStateRender().value!!.errorState)
        assertEquals(LoadingState.Idle, failing.viewCommonStateRender().value!!.loadingState)

        // With no client, the view model reports SessionExpired when built and never publishes a
        // view state.
        val expired = viewModel(null)
        assertEquals(ErrorState.SessionExpired, expired.viewCommonStateRender().value!!.errorState)
        assertEquals(null, expired.viewStateRender().value)
    }
}
