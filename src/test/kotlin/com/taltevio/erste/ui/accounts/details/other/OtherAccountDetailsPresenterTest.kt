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
import com.taltevio.smartbanking.retrofit.model.response.AuthorizedUsersResponse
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

/** Deposits and loans job: an account's details, and for deposits its authorised users, from the bank (faked). */
@RunWith(RobolectricTestRunner::class)
class OtherAccountDetailsPresenterTest {

    private val calls = mutableListOf<String>()
    private var shown: AccountDetailsPresenter.AccountDetailsWrapper? = null

    /** An interface whose calls are recorded and answered by [answer]. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name
            answer(m.name, args ?: arrayOf())
        } as T

    private fun <T> soap(type: Class<T>, body: String): T = XmlConverterModule.XML_SERIALIZER.read(
        type, """<soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/"><soap:Body>$body</soap:Body></soap:Envelope>"""
    )

    private fun presenter(detailType: String, client: Client?): OtherAccountDetailsPresenter {
        val details = soap(AccountDetailsResponse::class.java,
            "<M_0226Response><head/><M_0226Result><TIPPAR>$detailType</TIPPAR></M_0226Result></M_0226Response>")
        val users = soap(AuthorizedUsersResponse::class.java,
            "<M_0227Response><head/><M_0227Result><BTNSTS>0</BTNSTS><INTBR1>1</INTBR1><INTB50>1</INTB50>" +
                "<T_0227><Tab_0227><NAZPUN>Ana Horvat</NAZPUN></Tab_0227></T_0227></M_0227Result></M_0227Response>")
        val api = fake<BankingApiService> { name, _ ->
            val answer: Any = if (name == "fetchAccountDetails") details else users
            fake<retrofit2.Call<Any>> { callName, args ->
                @Suppress("UNCHECKED_CAST") if (callName == "enqueue") (args[0] as Callback<Any>).onResponse(null, Response.success(answer))
                null
            }
        }
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun getClientInfo() = client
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
    fun aDepositShowsItsDetailsWithItsAuthorisedUsers() {
        presenter("004", client).fetchData(account)

        assertEquals(listOf("showLoader", "fetchAccountDetails", "enqueue", "fetchAccountAuthorizedUsers", "enqueue", "hideLoader", "showData"), calls)
        assertEquals(listOf("Ana Horvat"), shown!!.authorizedUsers!!.map { it.name })
    }

    @Test
    fun aLoanShowsOnlyItsDetailsAndALostSessionEndsTheScreen() {
        presenter("006", client).fetchData(account)
        assertEquals(null, shown!!.authorizedUsers)
        assertEquals(false, calls.contains("fetchAccountAuthorizedUsers"))

        calls.clear()
        presenter("006", null).fetchData(account)
        assertEquals(listOf("showLoader", "showSessionExpired"), calls)
    }
}
