/*
 * Runs the return-funds view model through its real recall and e-mail interactors against a
 * reflective proxy of BankingApiService, which records the first argument of every server call in
 * `sent`. Each test builds a view model with a canned recall answer, sets the screen data from a
 * payment item, submits the request, and then checks which requests reached the server and which
 * events were posted. Both schedulers are trampoline, so the Rx chain runs on the test thread and
 * has finished before the assertions run.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.returnfunds

import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsEmailInteractorImpl
import com.taltevio.erste.data.interactors.payments.returnfunds.ReturnFundsInteractorImpl
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.payments.returnfunds.SendMailInputRequest
import com.taltevio.erste.data.models.recallpayment.ReturnFundsResponse
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.CorporatePaymentItem
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Recall of an instant payment: the view model with its real interactors; only the bank's
 * server (BankingApiService) is faked.
 */
@RunWith(RobolectricTestRunner::class)
class NationalReturnFundsViewModelTest {

    /**
     * First argument of each proxied server call, in call order. JUnit creates a new test instance
     * for every test method, so `sent.size` starts at zero in each test.
     */
    private val sent = mutableListOf<Any?>()

    /**
     * Routes every call on the proxied interface to `answer`, passing the method name and argument
     * array (null for no-argument methods). The value returned becomes the call's result, so it
     * must fit the method's return type; null is fatal for a primitive return type.
     */
    private fun <T> fake(type: Class<T>, answer: (String, Array<out Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    private fun viewModel(recallResponse: ReturnFundsResponse): NationalReturnFundsViewModel {
        // Records the argument before choosing the answer, so calls to methods that answer null
        // are counted too. returnFunds yields the canned recall response and sendEmail an empty
        // body.
        val server = fake(BankingApiService::class.java) { name, args ->
            sent += args?.get(0)
            when (name) {
                "returnFunds" -> Single.just(recallResponse)
                "sendEmail" -> Single.just("".toResponseBody())
                else -> null
            }
        }
        // The Preferences fake answers only getCurrentLanguage and returns null for any other
        // call.
        return NationalReturnFundsViewModel(
            SessionHandler.getInstance(RuntimeEnvironment.getApplication()),
            ReturnFundsInteractorImpl(server),
            ReturnFundsEmailInteractorImpl(server),
            fake(Preferences::class.java) { name, _ -> if (name == "getCurrentLanguage") Language.ENGLISH else null },
            Schedulers.trampoline(),
            Schedulers.trampoline(),
        )
    }

    /**
     * Builds an outgoing instant payment with date, time and amount set; the second test changes
     * only the order type to reach the other branch.
     */
    private fun instantPayment() = CorporatePaymentItem().apply {
        setOrderType("INSTANT_PAYMENT_OUT")
        setTransactionDate("20240805")
        setTransactionTime("101500")
        setAmount(Money(125.0))
    }

    /**
     * Collects every event posted from now on, plus any value already set. Call it before the
     * actions under test.
     */
    private fun NationalReturnFundsViewModel.events(): List<NationalReturnFundsEvent> =
        mutableListOf<NationalReturnFundsEvent>().also { list -> viewEventHandler().observeForever { list += it } }

    @Test
    fun refusedRecallShowsTheBankErrorAndSendsNoMail() {
        // A refused recall: isFailure true, isSuccess false, carrying the bank's message.
        val viewModel = viewModel(ReturnFundsResponse("Too late", 1, isFailure = true, isSuccess = false))
        val events = viewModel.events()
        viewModel.setInitialScreenData(instantPayment())

        viewModel.sendReturnFundsRequest(instantPayment(), "Recall", "Other", "", "Executed")

        // Only the recall request reached the server; a refused recall is not followed by the
        // e-mail call.
        assertEquals(1, sent.size)
        // The bank's message is passed through unchanged as the only event.
        assertEquals(listOf<NationalReturnFundsEvent>(NationalReturnFundsEvent.ShowNationalReturnFundsErrorDialog("Too late")), events)
    }

    @Test
    fun otherPaymentsAreOnlyMailed() {
        val viewModel = viewModel(ReturnFundsResponse("", 0, isFailure = false, isSuccess = true))
        // With any order type other than the instant one, the view model skips the recall call.
        val payment = instantPayment().apply { setOrderType("PAYMENT_ORDER") }
        viewModel.setInitialScreenData(payment)

        viewModel.sendReturnFundsRequest(payment, "Recall", "Other", "", "Executed")

        // The single server call is the mail request, identified by the type of its argument.
        assertEquals(1, sent.size)
        assertTrue(sent[0] is SendMailInputRequest)
    }
}
