/*
 * Builds CreateNationalPaymentPresenter with the real CreateNationalPaymentOrderAdapter and proxy
 * collaborators, then validates a mostly empty form. The view proxy appends each called method
 * name to view. The interactor proxy serializes any processPaymentOrder request to XML into sent
 * and answers its listener with success. logIn puts a one-account list into the static
 * DataHandler.accounts before each test and logOut clears it afterwards, so the list does not
 * carry over to other tests.
 */
package com.taltevio.erste.ui.payments.corporate.create.national

import co.taltevio.presenters.model.Money
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.data.adapters.CreateNationalPaymentOrderAdapter
import com.taltevio.smartbanking.mvp.listeners.CorporatePaymentListener
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule.XML_SERIALIZER
import com.taltevio.smartbanking.handlers.DataHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.AccountList
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest
import hr.taltevio.data.core.Store
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.StringWriter
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Corporate national payment: the presenter as its module builds it, with the real order
 * adapter; the view and the interactors it is handed are faked. The session's account list
 * (DataHandler) holds one EUR account, as the login preload leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class CreateNationalPaymentPresenterTest {

    private val view = mutableListOf<String>()
    private val sent = mutableListOf<String>()
    /**
     * The client's type codes and options are set through setters, and both init and validate
     * receive this client.
     */
    private val client = Client().apply {
        setClientType(1); setUserType(1); setSendMailOptions("3"); setMatNumberClient("7"); setMatNumberUser("8"); setName("Tvrtka d.o.o.")
    }

    /**
     * Every method answers null unless answer returns something, except primitive booleans, which
     * get false because null cannot be unboxed.
     */
    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args?.toList().orEmpty()) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    /**
     * The first proxy is the view recorder, and the fourth handles processPaymentOrder.
     */
    private fun presenter() = CreateNationalPaymentPresenter(
        fake { name, _ -> view += name; null },
        fake(), fake(),
        fake { name, args ->
            if (name == "processPaymentOrder") {
                // The request is written with the app's XML serializer, so sent holds the
                // serialized form of each submitted order.
                sent += StringWriter().also { XML_SERIALIZER.write(args[0], it) }.toString()
                (args[1] as CorporatePaymentListener).success(args[0] as PaymentOrderDetailsRequest, CorporatePaymentItem())
            }
            null
        },
        CreateNationalPaymentOrderAdapter(), fake(), fake(), Schedulers.trampoline(), Schedulers.trampoline(), fake(),
        CompositeDisposable(), EbcApplication.preferences(),
    )

    @Before
    fun logIn() = DataHandler.accounts.set(AccountList().apply {
        setAccounts(Store<Account>().apply {
            add(Account().apply { setAccountNumber("3200012345"); setIban("HR9824020063200012345"); setCurrencyNumber("978"); setPaymentIndicator(1) })
        })
    })

    @After
    fun logOut() = DataHandler.accounts.set(null)

    @Test
    fun payerModelNinetyNineNeedsNoNumberButEveryOtherMissingFieldIsFlagged() {
        val presenter = presenter()
        presenter.init(client)
        // This drops the view calls made by init, so the assertion sees only those from validate.
        view.clear()

        // The form has a zero amount, an IBAN with only the country prefix, and empty texts.
        presenter.validate(client, Money(0L), "", "HR", "", "", "", "", Date(), "", "0")

        // Each invalid field gets one call, placed between disabling and re-enabling the submit
        // button.
        assertEquals(
            listOf("disableSubmitButton", "showAmountValidationError", "showIbanValidationError", "showRecipientNameValidationError",
                "showRecipientReferenceNumberValidationError", "showDescriptionValidationError", "enableSubmitButton"),
            view,
        )
        // Validation failed, so processPaymentOrder was never called.
        assertEquals(emptyList<String>(), sent)
    }
}
