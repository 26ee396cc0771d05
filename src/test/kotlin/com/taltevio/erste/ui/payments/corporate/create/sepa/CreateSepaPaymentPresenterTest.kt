/*
 * Drives CreateSepaPaymentPresenter through validate with one fixed set of form values and checks
 * two outcomes. A refused check shows the server's message, and an edited order keeps its own
 * payer cover account. The view proxy records each call with its arguments, and the third proxy
 * records every call's first argument into sent and returns the Single handed to presenter. The
 * country list is an XML SOAP reply parsed by XML_SERIALIZER, and init runs as each presenter is
 * built. logIn and logOut set and clear the static DataHandler account list around every test.
 */
package com.taltevio.erste.ui.payments.corporate.create.sepa

import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.adapters.IbanAdapter
import com.taltevio.erste.data.models.contact.InternationalDialingCodesResponse
import com.taltevio.erste.data.models.sepa.request.SepaPaymentOrderTemplateRequest
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule.XML_SERIALIZER
import com.taltevio.erste.ui.payments.model.IntPaymentOrderTemplateResponse
import com.taltevio.erste.ui.payments.model.PaymentCoverUI
import com.taltevio.smartbanking.handlers.DataHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.AccountList
import hr.taltevio.data.core.Store
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.GregorianCalendar
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/**
 * SEPA payment: the presenter as its module builds it; the view and the interactors it is
 * handed are faked (the country list comes as the bank's SOAP reply). The session's account list
 * (DataHandler) holds one EUR account, as the login preload leaves it. Robolectric: the app's start
 * sets the models' type caster.
 */
@RunWith(RobolectricTestRunner::class)
class CreateSepaPaymentPresenterTest {

    /**
     * Each view call is stored as a name and its arguments, in order; the first test reads the
     * last one.
     */
    private val view = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Methods return null unless answer gives a value, except primitive booleans, which get false
     * because null cannot be unboxed.
     */
    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args?.toList().orEmpty()) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    /**
     * Holds the first argument of each call on the third proxy; the second test expects exactly
     * one entry.
     */
    private val sent = mutableListOf<Any?>()

    /**
     * answer is what every call on the third proxy returns: an error Single exercises the refusal,
     * and Single.never leaves the check pending. The fifth proxy returns the same parsed country
     * list for any call, and its only entry's name is the recipient country that pay passes.
     */
    private fun presenter(answer: Single<*>) = CreateSepaPaymentPresenter(
        fake { name, args -> view += name to args; null },
        fake(),
        fake { _, args -> sent += args[0]; answer },
        fake(),
        fake { _, _ ->
            Single.just(XML_SERIALIZER.read(InternationalDialingCodesResponse::class.java,
                "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><M_DohvatiDrzaveiPozivneBrojeveResponse><head/>" +
                    "<M_DohvatiDrzaveiPozivneBrojeveResult xmlns=\"http://websvchrdev\"><DrzavaPozivniBroj><HRVNAZ>Njemačka</HRVNAZ>" +
                    "<SIFRA_DRZAVE>276</SIFRA_DRZAVE></DrzavaPozivniBroj></M_DohvatiDrzaveiPozivneBrojeveResult>" +
                    "</M_DohvatiDrzaveiPozivneBrojeveResponse></soap:Body></soap:Envelope>"))
        },
        fake(), IbanAdapter(), fake(), Schedulers.trampoline(), Schedulers.trampoline(),
    ).apply { init() }

    /**
     * The same form values are used for every call to validate.
     */
    private fun CreateSepaPaymentPresenter.pay() = validate(
        Money(12550L, "EUR"), "DEUTDEFF", "DE89 3704 0044 0532 0130 00", "", "--", "Hans Müller", "Hauptstr. 1", "Berlin", "Njemačka",
        "Invoice 9", GregorianCalendar(2026, Calendar.JANUARY, 5).time, "SUPP", "", "0",
    )

    @Before
    fun logIn() = DataHandler.accounts.set(AccountList().apply {
        setAccounts(Store<Account>().apply {
            add(Account().apply { setAccountNumber("32000123"); setIban("HR9824020063200012345"); setCurrencyNumber("978"); setPaymentIndicator(1); setName("Giro") })
        })
    })

    @After
    fun logOut() = DataHandler.accounts.set(null)

    @Test
    fun refusedCheckShowsTheBanksReason() {
        // A 400 reply whose JSON body carries a message, which the view's last call shows as a
        // check error.
        presenter(Single.error<Any>(HttpException(Response.error<Any>(400, """{"message":"BIC does not match"}""".toResponseBody())))).pay()

        assertEquals("showCheckValidationError" to listOf<Any?>("BIC does not match"), view.last())
    }

    @Test
    fun anEditedOrderIsPaidFromItsOwnPayerAccount() {
        val presenter = presenter(Single.never<Any>())
        // Action "E" with one cover account, 32000999, which differs from the session account
        // 32000123.
        presenter.fillFromPaymentOrder(IntPaymentOrderTemplateResponse(action = "E", outPayerFeeRegularAmount = null, receipientCountry = null,
            paymentCover = listOf(PaymentCoverUI(payerCoverAccountNumber = 32000999))), false)

        presenter.pay()

        // The request's first cover keeps 32000999 from the filled order rather than the logged-in
        // account 32000123.
        assertEquals(32000999, (sent.single() as SepaPaymentOrderTemplateRequest).paymentCover.first().payerCoverAccountNumber)
    }
}
