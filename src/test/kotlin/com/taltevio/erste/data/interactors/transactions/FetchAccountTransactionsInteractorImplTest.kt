/*
 * Checks how account transactions are paged. The interactor is built over proxy fakes of the
 * banking service, the session handler and the preferences. Each request it sends is written to
 * XML and recorded in order. Every call is answered at once with the same parsed page, so the
 * tests judge the interactor by the requests it recorded: the first page, the page after it, and a
 * new search.
 */
package com.taltevio.erste.data.interactors.transactions

import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.requests.AccountTransactionsRequest
import com.taltevio.smartbanking.retrofit.model.response.AccountTransactionsResponse
import java.io.StringWriter
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Account activity (AccountPreviewActivity): the first page for the session's client, then pages from the last item. */
@RunWith(RobolectricTestRunner::class)
class FetchAccountTransactionsInteractorImplTest {

    /**
     * One XML string for each request the fake service received, in call order; the assertions
     * read entries 0, 1 and 2.
     */
    private val sent = mutableListOf<String>()

    /** One page as the bank sends it (M_0202), read by the app's XML converter. */
    private val page = XmlConverterModule.XML_SERIALIZER.read(AccountTransactionsResponse::class.java,
        "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><M_0202Response><head><ERRCOD>0</ERRCOD></head>" +
            "<M_0202Result><BTNSTS>1</BTNSTS><T_0202><Tab_0202><REDBRO>16</REDBRO><DATVAL>20240114</DATVAL></Tab_0202>" +
            "<Tab_0202><REDBRO>17</REDBRO><DATVAL>20240115</DATVAL><KOMSAL>12,34</KOMSAL></Tab_0202></T_0202>" +
            "</M_0202Result></M_0202Response></soap:Body></soap:Envelope>")

    /**
     * Builds a dynamic proxy of the interface type that routes every method call, including
     * toString or equals, to answer with the method name and arguments; whatever answer returns
     * becomes the call's result.
     */
    private fun <T> fake(type: Class<T>, answer: (String, Array<out Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /**
     * The service fake writes its first argument, the request, with the app's XML serializer and
     * strips the default namespace attribute, so assertions can match bare fragments such as
     * MATKLI>C1<.
     */
    private val interactor = FetchAccountTransactionsInteractorImpl(
        fake(BankingApiService::class.java) { _, args ->
            sent += StringWriter().also { XmlConverterModule.XML_SERIALIZER.write(args!![0], it) }.toString().replace(" xmlns=\"http://websvchrdev\"", "")
            // Each service call gets a new fake Call whose enqueue calls back synchronously with a
            // successful response holding page, so the result is ready when test() subscribes.
            fake(Call::class.java) { name, callArgs ->
                @Suppress("UNCHECKED_CAST")
                if (name == "enqueue") (callArgs!![0] as Callback<AccountTransactionsResponse>).onResponse(null, Response.success(page))
                null
            }
        },
        object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = true
            // The client identity the first request must carry: C1, U1, 1 and 2 show up as MATKLI,
            // MATKOR, TIPKLI and TIPKOR in the assertions.
            override fun getClientInfo() = Client().apply { matNumberClient = "C1"; matNumberUser = "U1"; clientType = 1; userType = 2 }
        },
        fake(Preferences::class.java) { name, _ -> if (name == "getCurrentLanguage") Language.ENGLISH else null }
    )

    /**
     * Only the account number and currency are set; the account number comes back as SIFPAR in the
     * next-page request.
     */
    private val request = AccountTransactionsRequest().apply { setAccountNumber("HR1210010051863000160"); setCurrencyCode("978") }

    @Test
    fun nextPagesContinueFromTheLastItemAndANewSearchStartsOver() {
        interactor.execute(request).test().assertValue(page)
        // The next page is derived from page, whose last Tab_0202 has REDBRO 17 and DATVAL
        // 20240115.
        interactor.fetchNextPage(page).test().assertValue(page)
        // A new search after paging; only the request it sends is checked.
        interactor.execute(request).test()

        // The first request holds the session's client fields, the preferences' language (English
        // is sent as 1) and UPDOWN 0.
        assertTrue(listOf("MATKLI>C1<", "MATKOR>U1<", "TIPKLI>1<", "TIPKOR>2<", "JEZICI>1<", "UPDOWN>0<").all { sent[0].contains(it) })
        // The page request continues after the last item: REDB50 and DATV50 copy REDBRO 17 and
        // DATVAL 20240115, and UPDOWN becomes 1.
        assertTrue(listOf("REDB50>17<", "DATV50>20240115<", "SIFPAR>HR1210010051863000160<", "UPDOWN>1<").all { sent[1].contains(it) })
        // The third request has no paging position and UPDOWN is 0 again, so the position left by
        // fetchNextPage does not carry into a new search.
        assertFalse(sent[2].contains("REDB50>17<") || sent[2].contains("DATV50>") || !sent[2].contains("UPDOWN>0<"))
    }

    @Test
    fun aNextPageBeforeTheFirstFailsWithoutAskingTheBank() {
        // With no first page fetched, the result is an error carrying this message.
        interactor.fetchNextPage(page).test().assertError { it.message == "Fetching next page before initial was fetched." }
        // The service fake was never called.
        assertTrue(sent.isEmpty())
    }
}
