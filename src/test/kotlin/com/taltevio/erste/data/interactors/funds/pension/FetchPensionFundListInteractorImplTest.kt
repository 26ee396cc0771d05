/*
 * Checks how the pension fund list interactor maps the head of the bank's M_0251 answer to a value
 * or an error. fetch parses a SOAP envelope with the given head fields through the app's XML
 * serializer. A Call fake serves it: its enqueue answers at once on the calling thread, so the
 * returned TestObserver already holds the outcome. The session reports a running session for a
 * client with userType 0, and Preferences gives English.
 */
package com.taltevio.erste.data.interactors.funds.pension

import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule
import com.taltevio.erste.data.rx.ConsentNotGivenException
import com.taltevio.erste.data.rx.SoapException
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.response.PensionFundsResponse
import java.lang.reflect.Proxy
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The pension fund list (funds screen): the bank's "consent not given" answer becomes its own error. */
@RunWith(RobolectricTestRunner::class)
class FetchPensionFundListInteractorImplTest {

    /**
     * Routes every call on the proxied interface to answer by method name; methods the lambda does
     * not match return null.
     */
    private fun <T> fake(type: Class<T>, answer: (String, Array<out Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /** The interactor as Dagger builds it, with a bank that answers M_0251 with this head (read by the app's XML converter). */
    private fun fetch(head: String) = FetchPensionFundListInteractorImpl(
        fake(BankingApiService::class.java) { _, _ ->
            val body = XmlConverterModule.XML_SERIALIZER.read(PensionFundsResponse::class.java,
                "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><M_0251Response>" +
                    "<head>$head<FORMAT>0251</FORMAT></head></M_0251Response></soap:Body></soap:Envelope>")
            // The Call handed back by the API fake: enqueue calls onResponse synchronously with a
            // successful HTTP response, passing null as the Call.
            fake(Call::class.java) { name, args ->
                @Suppress("UNCHECKED_CAST")
                if (name == "enqueue") (args!![0] as Callback<PensionFundsResponse>).onResponse(null, Response.success(body))
                // Every method of the Call fake returns null, enqueue included.
                null
            }
        },
        object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = true
            override fun getClientInfo() = Client().apply { userType = 0 }
        },
        fake(Preferences::class.java) { name, _ -> if (name == "getCurrentLanguage") Language.ENGLISH else null }
    ).execute(Unit).test()

    @Test
    fun consentNotGivenBecomesItsExceptionWithTheBanksMessage() {
        // Error code 1 with this message code becomes ConsentNotGivenException, carrying the
        // MESAGE text unchanged.
        fetch("<ERRCOD>1</ERRCOD><MSGCOD>17988</MSGCOD><MESAGE>Give consent first</MESAGE>")
            .assertError { it is ConsentNotGivenException && it.message == "Give consent first" }
    }

    @Test
    fun otherRefusalsStaySoapErrorsAndAFreeHeadGivesTheList() {
        // The same error code with any other message code stays a SoapException whose single error
        // holds the MESAGE text.
        fetch("<ERRCOD>1</ERRCOD><MSGCOD>5</MSGCOD><MESAGE>Not allowed</MESAGE>")
            .assertError { it is SoapException && it.errorList.single().message == "Not allowed" }
        // ERRCOD 0 is no error, so exactly one list is emitted.
        fetch("<ERRCOD>0</ERRCOD>").assertValueCount(1)
    }
}
