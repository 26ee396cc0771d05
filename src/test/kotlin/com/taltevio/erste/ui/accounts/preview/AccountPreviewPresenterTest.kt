/*
 * Runs the account preview presenter with the real transactions interactor against a faked
 * BankingApiService. Each request object is serialized to XML into sent. Each returned Call
 * answers enqueue at once with a fixed two-row SOAP page, so the interactor's callback runs inside
 * the call. DataHandler.accounts holds a EUR and an HRK copy of the same account during a test and
 * is cleared afterwards. The tests check the request fields, the shown rows, the order of the
 * first view calls, and that a filter sends a second request carrying its criteria.
 */
package com.taltevio.erste.ui.accounts.preview

import co.taltevio.presenters.model.Money
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.data.interactors.transactions.FetchAccountTransactionsInteractorImpl
import com.taltevio.erste.data.models.PaymentDirection
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule
import com.taltevio.erste.ui.accounts.list.AccountType
import com.taltevio.erste.ui.accounts.transactions.TransactionModel
import com.taltevio.erste.ui.accounts.transactions.filter.data.TransactionsFilterData
import com.taltevio.smartbanking.handlers.DataHandler
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.AccountList
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.interactors.impl.AccountsInteractorImpl
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.response.AccountTransactionsResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.StringWriter
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Callback
import retrofit2.Response
import hr.taltevio.data.data_types.Money as Amount

/** Account activity job: balance and transactions of an account from the bank (faked), filtered on request. */
@RunWith(RobolectricTestRunner::class)
class AccountPreviewPresenterTest {

    private val view = mutableListOf<Pair<String, Any?>>()
    /**
     * One XML string per API call, in call order; the filter test reads the second entry.
     */
    private val sent = mutableListOf<String>()

    /** An interface whose calls are recorded with their first argument and answered by [answer]. */
    private inline fun <reified T> fake(calls: MutableList<Pair<String, Any?>>?, crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls?.add(m.name to args?.firstOrNull())
            // A null answer to a method returning primitive boolean becomes false, because the
            // proxy cannot return null there; other primitive return types are not covered.
            answer(m.name, args ?: arrayOf()) ?: if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    /**
     * Two rows with comma-decimal amounts and error code 0; the fake returns this same page for
     * every request, filtered or not.
     */
    private val page = XmlConverterModule.XML_SERIALIZER.read(AccountTransactionsResponse::class.java,
        "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><M_0202Response><head><ERRCOD>0</ERRCOD></head>" +
            "<M_0202Result><BTNSTS>0</BTNSTS><T_0202><Tab_0202><REDBRO>1</REDBRO><DATVAL>20240114</DATVAL><IZNOSI>12,34</IZNOSI><OPISNO>Kava</OPISNO><EXTMQT>0</EXTMQT></Tab_0202>" +
            "<Tab_0202><REDBRO>2</REDBRO><DATVAL>20240115</DATVAL><IZNOSI>50,00</IZNOSI><OPISNO>Plaća</OPISNO><EXTMQT>0</EXTMQT></Tab_0202></T_0202>" +
            "</M_0202Result></M_0202Response></soap:Body></soap:Envelope>")

    /**
     * Builds the same account each time, differing only in currency number and symbol.
     */
    private fun account(currencyNumber: String, symbol: String) = Account().apply {
        accountNumber = "3200012345"; iban = "HR1210010051863000160"; name = "Tekući"; accountArea = 10; sortParam = 1; archiveHRK = 0
        amountAvailable = Amount(98000L); approvedLoan = Amount(0L); balance = Amount(98000L); earlyPayments = Amount(0L); forBilling = Amount(0L)
        this.currencyNumber = currencyNumber; currencySymbol = symbol
    }

    private fun presenter(): AccountPreviewPresenter {
        // With the HRK copy of the account present, the first test expects the last view call to
        // receive true.
        DataHandler.accounts.set(AccountList().apply { listOf(account("978", "EUR"), account("191", "HRK")).forEach { accounts.add(it) } })
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = true
            override fun getClientInfo() = Client().apply { matNumberClient = "C1"; matNumberUser = "U1"; clientType = 2; userType = 2 }
        }
        // Any API method serializes its first argument into sent. It then returns a Call whose
        // enqueue immediately delivers the page to the callback; its other methods return null, or
        // false where they return boolean.
        val api = fake<BankingApiService>(null) { _, args ->
            sent += StringWriter().also { XmlConverterModule.XML_SERIALIZER.write(args[0], it) }.toString()
            fake<retrofit2.Call<Any>>(null) { name, callArgs ->
                @Suppress("UNCHECKED_CAST") if (name == "enqueue") (callArgs[0] as Callback<Any>).onResponse(null, Response.success(page))
                null
            }
        }
        val preferences = EbcApplication.preferences()
        return AccountPreviewPresenter(
            fake(view), fake(null), preferences, session, fake(null), Schedulers.trampoline(), Schedulers.trampoline(), CompositeDisposable(),
            FetchAccountTransactionsInteractorImpl(api, session, preferences), AccountsInteractorImpl()
        )
    }

    /**
     * Takes the list from the latest showTransactions call and keeps only TransactionModel items,
     * dropping any other kind of entry.
     */
    private fun shownTransactions() = (view.last { it.first == "showTransactions" }.second as List<*>).filterIsInstance<TransactionModel>()

    /**
     * DataHandler is global state, so each test must clear it.
     */
    @After
    fun logOut() = DataHandler.accounts.set(null)

    @Test
    fun theAccountOpensWithItsBalanceAndTransactionsAndOffersItsKunaArchive() {
        val presenter = presenter()
        presenter.init(account("978", "EUR"), AccountType.REGULAR)
        presenter.onCurrencyToggleVisible(account("978", "EUR"))

        // single() asserts that init plus the toggle made exactly one request. It carried the
        // account number as SIFPAR and currency 978 as SIFVAL; the whole log is the failure
        // message.
        assertTrue(sent.toString(), listOf(">3200012345</SIFPAR>", ">978</SIFVAL>").all { sent.single().contains(it) })
        assertEquals(listOf("Kava", "Plaća"), shownTransactions().map { it.description })
        // dropWhile skips whatever precedes initUi, and take fixes the order of the next four
        // calls.
        assertEquals(listOf("initUi", "showAccountName", "showBalance", "showAvailableAmount"), view.map { it.first }.dropWhile { it != "initUi" }.take(4))
        assertEquals(listOf("navigateToTutorial", true), listOf(view.first { it.first == "navigateToTutorial" }.first, view.last().second))
    }

    @Test
    fun aFilterStartsTheListOverWithTheChosenCriteria() {
        val presenter = presenter()
        presenter.init(account("978", "EUR"), AccountType.REGULAR)
        // Amounts are in minor units, so 1000 is sent as "10,00" and 5000 as "50,00"; OUTGOING
        // goes out as SMJER 1.
        presenter.onTransactionsFilterSelected(TransactionsFilterData(null, null, Money(1000L), Money(5000L), PaymentDirection.OUTGOING, "Kava"))

        assertTrue(sent.toString(), listOf(">Kava</OPIS>", ">1</SMJER>", ">10,00</ODIZN>", ">50,00</DOIZN>").all { sent[1].contains(it) })
        assertEquals(true, view.last { it.first == "setTransactionsFilterActive" }.second)
        // The fake ignores the criteria, so both rows come back; this checks that the list was
        // reloaded, not that it was narrowed.
        assertEquals(2, shownTransactions().size)
    }
}
