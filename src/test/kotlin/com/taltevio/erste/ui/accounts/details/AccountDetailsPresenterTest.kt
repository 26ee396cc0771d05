/*
 * Builds AccountDetailsPresenter with the real fetch interactors over a proxy BankingApiService.
 * Each method of that service hands back a proxy retrofit Call whose enqueue delivers a parsed
 * SOAP response at once. Every call on every fake is recorded by method name in calls, in order,
 * so a test can read back what the presenter did. The first test checks the order of the show
 * calls for detail type 001, and that a second presenter sharing the app's preferences does not
 * show the tutorial again. The second test checks that an unsupported detail type ends the screen.
 */
package com.taltevio.erste.ui.accounts.details

import com.taltevio.erste.EbcApplication
import com.taltevio.erste.data.interactors.accounts.FetchAccountAuthorizedUsersInteractorImpl
import com.taltevio.erste.data.interactors.accounts.FetchAccountDetailsInteractorImpl
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.response.AccountDetailsResponse
import com.taltevio.smartbanking.retrofit.model.response.AuthorizedUsersResponse
import hr.taltevio.data.data_types.Money
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Callback
import retrofit2.Response

/** Account details job: IBAN, owner, authorised users and overdraft of a current account, from the bank (faked). */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsPresenterTest {

    /**
     * Shared by all fakes, the API and Call proxies included, so network calls and view calls are
     * interleaved here. The tests filter the list or search it.
     */
    private val calls = mutableListOf<String>()

    /** An interface whose calls are recorded and answered by [answer]. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name
            // Java's Proxy passes null args for methods that take none, so an empty array is
            // passed instead.
            answer(m.name, args ?: arrayOf())
        } as T

    /**
     * Wraps the body in a SOAP envelope, so the app's XML serializer reads it as it would read a
     * server reply.
     */
    private fun <T> soap(type: Class<T>, body: String): T = XmlConverterModule.XML_SERIALIZER.read(
        type, """<soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/"><soap:Body>$body</soap:Body></soap:Envelope>"""
    )

    private fun presenter(detailType: String): AccountDetailsPresenter {
        // TIPPAR carries the detail type that the tests vary. The amount uses a decimal comma,
        // 5,50.
        val details = soap(AccountDetailsResponse::class.java,
            "<M_0226Response><head/><M_0226Result><TIPPAR>$detailType</TIPPAR><TEXT01>HR1210010051863000160</TEXT01><DATE02>20240101</DATE02><DATE03>20250101</DATE03><IZNOS1>5,50</IZNOS1></M_0226Result></M_0226Response>")
        // The authorised users reply lists one user, Ivo Horvat.
        val users = soap(AuthorizedUsersResponse::class.java,
            "<M_0227Response><head/><M_0227Result><BTNSTS>0</BTNSTS><INTBR1>1</INTBR1><INTB50>1</INTB50>" +
                "<T_0227><Tab_0227><NAZPUN>Ivo Horvat</NAZPUN></Tab_0227></T_0227></M_0227Result></M_0227Response>")
        // fetchAccountDetails is answered with the details, and every other service method is
        // answered with the users reply. Each call returns a new Call proxy.
        val api = fake<BankingApiService> { name, _ ->
            val answer: Any = if (name == "fetchAccountDetails") details else users
            fake<retrofit2.Call<Any>> { callName, args ->
                @Suppress("UNCHECKED_CAST") if (callName == "enqueue") (args[0] as Callback<Any>).onResponse(null, Response.success(answer))
                null
            }
        }
        // The session always reports a session in progress and a fixed client.
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = true
            override fun getClientInfo() = Client().apply { matNumberClient = "C1"; matNumberUser = "U1"; clientType = 2; userType = 2; serviceId = "S" }
        }
        // The app-wide preferences are shared by every presenter built in a test. The second
        // presenter in the first test relies on this.
        val preferences = EbcApplication.preferences()
        return AccountDetailsPresenter(
            fake(), fake(), preferences, session, Schedulers.trampoline(), Schedulers.trampoline(), CompositeDisposable(),
            FetchAccountDetailsInteractorImpl(api, session, preferences), FetchAccountAuthorizedUsersInteractorImpl(api, session, preferences),
            fake(), fake()
        )
    }

    private val account = Account().apply {
        accountNumber = "3200012345"; iban = "HR1210010051863000160"; name = "Tekući"; clientName = "Ana Horvat"; ownerIndicator = "V"
        // The amounts are consistent: an approved loan of 100000 plus a balance of -2000 gives the
        // 98000 available.
        amountAvailable = Money(98000L); approvedLoan = Money(100000L); balance = Money(-2000L); earlyPayments = Money(0L); forBilling = Money(0L)
        currencyNumber = "978"; currencySymbol = "EUR"
    }

    @Test
    fun theOwnerSeesTheCurrentAccountWithItsUsersAndOverdraftAndTheIbanTutorialOnce() {
        presenter("001").init(account)
        // Keeps only the view's output: the names starting with show, plus
        // hideProgressAndShowData.
        val shown = calls.filter { it.startsWith("show") || it == "hideProgressAndShowData" }
        assertEquals(
            listOf("showAccountName", "showAccountOwner", "showIban", "showCurrency", "showBalance", "showAmountReservedForPayment",
                "showAvailableAmount", "showAuthorizedUsers", "showOverdraftInfo", "hideProgressAndShowData", "showTutorial"),
            shown
        )

        // A second presenter is built over the same preferences. It must skip the tutorial because
        // the first one already showed it.
        calls.clear()
        presenter("001").init(account)
        assertEquals(false, calls.contains("showTutorial"))
    }

    @Test
    fun anUnsupportedAccountTypeEndsTheScreen() {
        // Detail type 0 is not supported, so the screen must end.
        presenter("0").init(account)

        assertEquals(true, calls.contains("showUnknownErrorAndExit"))
        // No IBAN is shown, so the screen ends before any details are displayed.
        assertEquals(false, calls.contains("showIban"))
    }
}
