/*
 * Builds the create-payment presenter from reflective fakes for the view and three interactors,
 * plus real order adapters and preferences. Tests call init and the field handlers, then validate.
 * The route an order took is read from `sent` (hub XML or an internal marker), and the outcome
 * from the log of view calls. The account list in DataHandler is filled before each test and
 * cleared after it.
 */
package com.taltevio.erste.ui.payments.retail.create

import co.taltevio.presenters.model.Money
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.data.adapters.CreateInternalPaymentOrderAdapter
import com.taltevio.erste.data.adapters.CreateRetailPaymentOrderAdapter
import com.taltevio.erste.data.adapters.IbanAdapter
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule.XML_SERIALIZER
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.erste.ui.deeplink.payment.PaymentDeepLinkPresenter
import com.taltevio.erste.ui.shared.utils.altalin.AltaLinResult
import com.taltevio.smartbanking.handlers.DataHandler
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.AccountList
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.response.IbanValidationResponse
import com.taltevio.smartbanking.retrofit.model.response.RetailHub1Response
import hr.taltevio.data.core.Store
import java.io.StringWriter
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Retail payment and payment link: the create-payment presenter as its module
 * builds it, with real order adapters; the view and the interactors it is handed are faked. The
 * session's account list (DataHandler) holds one EUR giro account, as the login preload leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class CreateRetailPaymentPresenterTest {

    /**
     * Each view call as its method name and argument list, in call order.
     */
    private val view = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * What reached an order interactor: hub orders as prefixed XML, internal ones as a marker.
     */
    private val sent = mutableListOf<String>()
    /**
     * The client passed to init and validate.
     */
    private val client = Client().apply { setClientType(2); setSendMailOptions("2"); setMatNumberClient("7") }

    /**
     * Fake of interface T. When `answer` gives null, boolean-returning methods get false, because
     * a proxy cannot return null for a primitive; other methods get null. By default every call is
     * ignored.
     */
    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args?.toList().orEmpty()) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    /**
     * The unchecked casts are the listener arguments. The fakes are, in order: the view, logging
     * every call; an IBAN check that calls success on its first argument for any method; the hub
     * interactor; and the internal interactor. All of them answer synchronously inside the call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun presenter() = CreateRetailPaymentPresenter(
        fake { name, args -> view += name to args; null },
        fake { _, args ->
            (args[0] as ResponseListener<IbanValidationResponse>).success(XML_SERIALIZER.read(IbanValidationResponse::class.java,
                "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><M_CheckSEPAfieldsResponse>" +
                    "<head/><M_CheckSEPAfieldsResult>1</M_CheckSEPAfieldsResult></M_CheckSEPAfieldsResponse></soap:Body></soap:Envelope>"))
        },
        fake { name, args ->
            if (name == "processPaymentOrder") {
                // Records the order as XML with a hub prefix, then reports success with a parsed
                // reply whose amount fields use comma decimals.
                sent += "hub " + StringWriter().also { XML_SERIALIZER.write(args[0], it) }
                (args[1] as ResponseListener<RetailHub1Response>).success(XML_SERIALIZER.read(RetailHub1Response::class.java,
                    "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><M_0402Response><head/>" +
                        "<M_0402Result xmlns=\"http://websvchrdev\"><DUGPAR>3200012345</DUGPAR><DUGVAL>978</DUGVAL><DUGIZN>100,00</DUGIZN>" +
                        "<DUGHRK>100,00</DUGHRK><NAKHRK>1,00</NAKHRK></M_0402Result></M_0402Response></soap:Body></soap:Envelope>"))
            }
            // Any other method returns null, which fake turns into false for boolean methods.
            null
        },
        fake { name, args ->
            if (name == "processPaymentOrder") {
                // The internal route only logs a marker and reports failure with an empty error
                // list.
                sent += "internal"
                (args[1] as ResponseListener<*>).fail(arrayListOf())
            }
            null
        },
        CreateRetailPaymentOrderAdapter(), CreateInternalPaymentOrderAdapter(), IbanAdapter(), EbcApplication.preferences(),
    )

    /**
     * First argument of each call to the named view method, in order, or null for no-argument
     * calls.
     */
    private fun shown(name: String) = view.filter { it.first == name }.map { it.second.firstOrNull() }

    @Before
    fun logIn() = DataHandler.accounts.set(AccountList().apply {
        setAccounts(Store<Account>().apply {
            add(Account().apply {
                // One indicator-1 account with both a plain number and an IBAN; hub orders are
                // expected to carry the plain number as payer.
                setAccountNumber("3200012345"); setIban("HR9824020063200012345"); setCurrencyNumber("978"); setPaymentIndicator(1)
                setName("Giro"); setClientName("Ana Horvat")
            })
        })
    })

    @After
    fun logOut() = DataHandler.accounts.set(null)

    @Test
    fun paymentToAnotherBankGoesOutAsHubOrderAndOpensTheConfirmation() {
        val presenter = presenter()
        presenter.init(client)
        // A recipient number typed without a country prefix is shown back with HR prepended.
        presenter.onRecipientAccountNumberChanged("121001005186300016012345")
        presenter.validate(client, Money(10000L), "Ivo Ivić", "Ilica 1", "HR121001005186300016012345", "", "Rent", Date(), false)

        assertEquals(listOf("HR121001005186300016012345"), shown("showRecipientAccountNumber"))
        // single() also proves that exactly one order went out, and through the hub.
        val order = sent.single()
        // 10000 cents is sent as 100,00, and the model field defaults to 99 when no reference is
        // given.
        for (field in listOf(">3200012345</DUGPAR>", ">HR121001005186300016012345</IBNKOR>", ">100,00</DUGIZN>", ">99</MODELI>", ">Rent</OPISNO>", ">Ivo Ivić</KRAPRI>")) {
            assertTrue("$field in $sent", order.startsWith("hub") && order.contains(field))
        }
        // Success ends on the confirmation screen, whose order keeps the amount in cents.
        assertEquals("showConfirmationScreen", view.last().first)
        assertEquals(10000L, (view.last().second[0] as PaymentOrder).payerAmount.cents)
    }

    @Test
    fun ersteAccountsGoInternallyButCardAndSavingsRangesAsHubOrders() {
        val presenter = presenter()
        presenter.init(client)
        // For this recipient number the presenter hides the reference code and shows the e-mail
        // receipt field.
        presenter.onRecipientAccountNumberChanged("122402006320001234567890")
        assertTrue(view.map { it.first }.containsAll(listOf("hideRecipientReferenceCode", "showEmailReceiptField")))

        presenter.validate(client, Money(500L), "Ivo", "", "HR122402006320001234567890", "", "Rent", Date(), false)
        // This number goes to the internal interactor, whose failure ends in hideLoader, showError
        // and enableSubmitButton.
        assertEquals(listOf("internal"), sent)
        assertEquals(listOf("hideLoader", "showError", "enableSubmitButton"), view.takeLast(3).map { it.first })

        // A different account range under the same leading bank digits goes to the hub instead.
        presenter.validate(client, Money(500L), "Ivo", "", "HR122402006350001234567890", "", "Rent", Date(), false)
        assertTrue(sent[1].startsWith("hub"))
    }

    @Test
    fun missingFieldsAreFlaggedAndNothingIsSent() {
        val presenter = presenter()
        presenter.init(client)
        presenter.onReferenceCodeSelected("00", "")
        // Clears the log so only validate's calls are compared.
        view.clear()

        presenter.validate(client, Money(0L), "", "", "", "", "", Date(), false)

        // Each empty field is flagged in this fixed order, with the summary error last, between
        // disabling and re-enabling submit.
        assertEquals(
            listOf("disableSubmitButton", "showAmountValidationError", "showIbanValidationError", "showReferenceNumberValidationError",
                "showDescriptionValidationError", "showMissingFieldsError", "enableSubmitButton"),
            view.map { it.first },
        )
        // Nothing is sent when validation fails.
        assertEquals(emptyList<String>(), sent)
    }

    @Test
    fun aScannedSlipNamingAnotherPayersAccountStillFillsTheForm() {
        val presenter = presenter()
        presenter.init(client)

        // The slip names a payer account the client does not hold, yet its amount still fills the
        // form.
        presenter.onAltaLinResult(AltaLinResult().apply { setPayerAccountNumber("3200099999"); setAmount(4250L) })

        assertEquals(4250L, shown("showAmount").last())
    }

    @Test
    fun paymentLinkFillsTheFormAndIsSentWithItsReference() {
        var linked: PaymentOrder? = null
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            // A session reported as in progress lets the deep-link presenter build the order from
            // the link.
            override fun isSessionInProgress() = true
        }
        // The order the link parser passes to navigateToNewPayment is kept in `linked` and then
        // used to fill the form.
        PaymentDeepLinkPresenter(fake { name, args -> if (name == "navigateToNewPayment") linked = args[0] as PaymentOrder; null },
            DeepLinkManager(), session, EbcApplication.preferences())
            .init("recipientIBAN=HR121001005186300016012345&amount=12,50&model=HR01&referenceNumber=1234-5&description=Invoice%2042")

        val presenter = presenter()
        presenter.init(client)
        presenter.fillFromPaymentOrder(linked!!, false)

        // The amount 12,50 with a comma decimal becomes 1250 cents, and model HR01 fills the
        // reference code as 01.
        assertEquals(1250L, (shown("showAmount").last() as Money).cents)
        assertEquals("01", shown("showRecipientReferenceCode").last())
        assertEquals("1234-5", shown("showRecipientReferenceNumber").last())
        // The percent-encoded space in the description is decoded.
        assertEquals(listOf("Invoice 42"), shown("showDescription"))
        presenter.validate(client, Money(1250L), "Ivo", "", "HR121001005186300016012345", "1234-5", "Invoice 42", Date(), false)
        // The hub order carries the link's model and reference number.
        assertTrue("$sent", sent.single().contains(">01</MODELI>") && sent.single().contains(">1234-5</POZBRO>"))
    }
}
