/*
 * Drives the pre-approved loan calculation presenter with interface fakes built from
 * java.lang.reflect.Proxy, so only the behaviour under test needs code. Each fake appends the name
 * of the called method, plus its first argument when there is one, to a list: viewCalls for the
 * view and sent for the cancel interactor. The contract interactor instead writes a short summary
 * of each request into sent and answers at once with the parsed offer. The info and offer objects
 * are read from SOAP envelopes through the app's own XML serializer, and trampoline schedulers
 * keep every call synchronous.
 */
package com.taltevio.erste.ui.pre_approved_loans.calculation

import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.interactors.preapprovedloans.CancelPreApprovedLoanContractInteractor
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoansInfoInteractor
import com.taltevio.erste.data.interactors.preapprovedloans.PreApprovedLoanContractInteractor
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractRequest
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoResponse
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Pre-approved loan job (its job test refuses an amount over the offer): a term outside it, an expired session. */
@RunWith(RobolectricTestRunner::class)
class CreatePreApprovedLoanPresenterTest {

    /**
     * Calls made on the view fake, recorded as the method name followed by "(first argument)" when
     * the call has arguments.
     */
    private val viewCalls = mutableListOf<String>()
    /**
     * Shared by two fakes: the contract interactor writes "step amount duration branch" for each
     * request, and the cancel fake logs its own calls here, so an empty list means neither kind of
     * request was made.
     */
    private val sent = mutableListOf<String>()

    /** An interface whose calls are recorded as "name(first argument)" and answered by [answer]. */
    private inline fun <reified T> fake(calls: MutableList<String>, crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + (args?.firstOrNull()?.let { "($it)" } ?: "")
            // Proxy passes null args for methods with no arguments; the empty array lets answer
            // index args without a null check.
            answer(m.name, args ?: arrayOf())
        } as T

    /**
     * Wraps body in a SOAP envelope and reads it into type with the app's XML serializer.
     */
    private fun <T> xml(type: Class<T>, body: String): T = XmlConverterModule.XML_SERIALIZER.read(
        type, """<soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/"><soap:Body>$body</soap:Body></soap:Envelope>"""
    )

    /**
     * Only these four numeric elements are set; every other field keeps whatever default the
     * serializer gives it.
     */
    private val info = xml(
        PreApprovedLoansInfoResponse::class.java,
        "<KZAH_KreditiInfoResponse><head/><KZAH_KreditiInfoResult><O_MIN_ROK>12</O_MIN_ROK><O_MAX_ROK>84</O_MAX_ROK>" +
            "<O_MIN_IZNOS>1000</O_MIN_IZNOS><O_MAX_IZNOS>20000</O_MAX_IZNOS></KZAH_KreditiInfoResult></KZAH_KreditiInfoResponse>"
    )
    /**
     * Returned for every contract request; its amount is written with a decimal comma and is
     * followed by a currency.
     */
    private val offer = xml(
        PreApprovedLoanContractResponse::class.java,
        "<KZAH_UgovaranjeKoraci_2Response><head/><KZAH_UgovaranjeKoraci_2Result><L_IZNOS_ANUITETA_501>300,00</L_IZNOS_ANUITETA_501>" +
            "<L_VALUTA_501>EUR</L_VALUTA_501></KZAH_UgovaranjeKoraci_2Result></KZAH_UgovaranjeKoraci_2Response>"
    )

    /**
     * The default of true lets init go on past the session check; false exercises the expired
     * branch.
     */
    private fun presenter(sessionInProgress: Boolean = true): CreatePreApprovedLoanPresenter {
        // An anonymous subclass overrides the session-progress check and the client info; all
        // other members keep SessionHandler's behaviour on the Robolectric application.
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = sessionInProgress
            override fun getClientInfo() = Client().apply { email = "ana@example.hr" }
        }
        // Its own call log is thrown away. On execute it records the request, then calls success
        // on the listener in args[1] synchronously, so the presenter holds the offer before
        // execute returns.
        val contract = fake<PreApprovedLoanContractInteractor>(mutableListOf()) { name, args ->
            if (name == "execute") {
                val request = args[0] as PreApprovedLoanContractRequest
                sent += "${request.screenStep} ${request.amount} ${request.duration} ${request.branchId}"
                @Suppress("UNCHECKED_CAST") (args[1] as ResponseListener<PreApprovedLoanContractResponse>).success(offer)
            }
            null
        }
        // Its calls are logged into sent, so any cancel also makes sent non-empty.
        val cancel = fake<CancelPreApprovedLoanContractInteractor>(sent) { name, args ->
            @Suppress("UNCHECKED_CAST") if (name == "execute") (args[1] as ResponseListener<Void?>).success(null)
            null
        }
        // lateinit is needed because the view fake calls back into the presenter, and the
        // presenter can only be built once the view exists.
        lateinit var presenter: CreatePreApprovedLoanPresenter
        // As the screen does, the shown offer values are handed back as the first input.
        val view = fake<CreatePreApprovedLoanMvp.View>(viewCalls) { name, args ->
            if (name == "showDeadline") presenter.attemptToCalculateOffer(Money(2000000L), args[0].toString())
            null
        }
        // The untyped fake(mutableListOf()) gets its type from the constructor parameter; it and
        // the info fetcher fake answer null to every call.
        presenter = CreatePreApprovedLoanPresenter(
            view, fake(mutableListOf()), session, fake<FetchPreApprovedLoansInfoInteractor>(mutableListOf()), contract,
            cancel, Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline(), CompositeDisposable()
        )
        return presenter
    }

    @Test
    fun aTermOutsideTheOfferIsRefusedWithoutAskingTheBank() {
        val presenter = presenter()
        presenter.init(info)
        // init can already send requests and call the view, so both logs are cleared to leave only
        // what the refused calculation does.
        sent.clear()
        viewCalls.clear()

        // With the term "12a", the expected outcome is no request, two deadline validation errors
        // and a disabled submit.
        presenter.attemptToCalculateOffer(Money(1500000L), "12a")

        assertEquals(emptyList<String>(), sent)
        assertEquals(
            listOf("showDeadlineValidationError", "showDeadlineValidationError", "disableRequestSubmit"),
            viewCalls
        )
    }

    @Test
    fun anExpiredSessionStopsTheForm() {
        // Without a session, init only reports that the session expired: no other view call and no
        // request.
        presenter(sessionInProgress = false).init(info)

        assertEquals(listOf("showSessionExpired"), viewCalls)
        assertEquals(emptyList<String>(), sent)
    }
}
