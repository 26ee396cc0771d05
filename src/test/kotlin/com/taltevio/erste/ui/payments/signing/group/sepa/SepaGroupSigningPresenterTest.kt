/*
 * Drives the SEPA group-signing presenter through its real interactor. The server proxy records
 * each request's first argument and answers from a queue of Singles, one per call in order; the
 * view proxy logs method names with their first argument. With trampoline schedulers each
 * signTransactions call finishes before it returns, so the log can be compared after repeated
 * calls. The tests cover a successful signing and the counting of consecutive wrong codes.
 */
package com.taltevio.erste.ui.payments.signing.group.sepa

import com.google.gson.Gson
import com.taltevio.erste.data.interactors.sepa.SepaTransactionsGroupSigningInteractorImpl
import com.taltevio.erste.data.models.sepa.SepaTransactions
import com.taltevio.erste.data.models.sepa.request.SepaTransactionsGroupSigningRequest
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsGroupSigningResponse
import com.taltevio.erste.data.models.sepa.response.SepaTransactionsResponse
import com.taltevio.erste.ui.payments.corporate.SepaTransactionMapper.asSepaTransactionList
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/**
 * SEPA group signing: the presenter with its real interactor; only the view and the bank's
 * server (BankingApiService) are faked.
 */
class SepaGroupSigningPresenterTest {

    /**
     * View calls as method name and first argument, or null when there are no arguments.
     */
    private val view = mutableListOf<Pair<String, Any?>>()
    private val requests = mutableListOf<Any?>()
    /**
     * Two transactions parsed from JSON and mapped to the list the presenter signs; their key
     * pairs reappear in the request.
     */
    private val items = Gson().fromJson(
        """{"transactions":[{"currencyDate":"2024-03-01","paymentDate":"2024-03-01","transactionKey1":11,"transactionKey2":12},
           {"currencyDate":"2024-03-01","paymentDate":"2024-03-01","transactionKey1":21,"transactionKey2":22}]}""",
        SepaTransactionsResponse::class.java,
    ).asSepaTransactionList()

    private fun presenter(vararg answers: Single<*>): SepaGroupSigningPresenter {
        // Answers are used in call order, and removeFirst throws once a presenter makes more calls
        // than it was given answers.
        val queue = ArrayDeque(answers.toList())
        // Every server method records its first argument and takes the next queued answer.
        val server = Proxy.newProxyInstance(BankingApiService::class.java.classLoader, arrayOf(BankingApiService::class.java)) { _, _, args ->
            requests += args[0]; queue.removeFirst()
        } as BankingApiService
        val fakeView = Proxy.newProxyInstance(SepaGroupSigningMvp.View::class.java.classLoader, arrayOf(SepaGroupSigningMvp.View::class.java)) { _, method, args ->
            view += method.name to args?.firstOrNull(); null
        } as SepaGroupSigningMvp.View
        return SepaGroupSigningPresenter(fakeView, SepaTransactionsGroupSigningInteractorImpl(server), Schedulers.trampoline(), Schedulers.trampoline())
    }

    /**
     * defer gives each subscription a new HTTP 400 error whose JSON body holds the message the
     * view is expected to show.
     */
    private val wrongCode = Single.defer { Single.error<Any>(HttpException(Response.error<Any>(400, """{"message":"Wrong code"}""".toResponseBody()))) }

    @Test
    fun selectedOrdersAreConfirmedWithTheTokenCodeAndTheBalanceIsUpdated() {
        val signed = SepaTransactionsGroupSigningResponse(7, 0, 0, false, 0, emptyList())
        presenter(Single.just(signed)).signTransactions("123456", items)

        // The request holds both key pairs, the value 1, and the token code as an int: the string
        // 123456 becomes 123456.
        assertEquals(listOf<Any?>(SepaTransactionsGroupSigningRequest(listOf(SepaTransactions(11, 12), SepaTransactions(21, 22)), 1, 123456)), requests)
        // Success shows and hides the loader, plays a sound, then updates the balance with the
        // server reply.
        assertEquals(listOf("showLoader" to null, "hideLoader" to null, "playSound" to null, "updateBalance" to signed), view)
    }

    @Test
    fun theFifthWrongCodeInARowReportsTheTokenBlockedAndOtherErrorsRestartTheCount() {
        val blocked = presenter(wrongCode, wrongCode, wrongCode, wrongCode, wrongCode)
        repeat(5) { blocked.signTransactions("1", items) }
        // Of five wrong codes in a row, the first four show the message and the fifth reports the
        // token as blocked. Only show calls other than showLoader are compared.
        assertEquals(List(4) { "showError" to "Wrong code" } + ("showTokenBlockedError" to "Wrong code"), view.filter { it.first.startsWith("show") && it.first != "showLoader" })

        view.clear()
        // An HTTP 503 with an empty body shows an empty message.
        val offline = Single.error<Any>(HttpException(Response.error<Any>(503, "".toResponseBody())))
        val restarted = presenter(wrongCode, wrongCode, wrongCode, wrongCode, offline, wrongCode)
        repeat(6) { restarted.signTransactions("1", items) }
        // The 503 between wrong codes resets the count, so the wrong code after it is a plain
        // error and not a fifth in a row.
        assertEquals(List(4) { "showError" to "Wrong code" } + ("showError" to "") + ("showError" to "Wrong code"),
            view.filter { it.first.startsWith("show") && it.first != "showLoader" })
    }
}
