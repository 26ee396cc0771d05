/*
 * Checks that the credit card list presenter shows the faked card accounts, asks once for unpaid
 * invoices, shows the badge and opens the chosen card. It also checks that a 403 and a 500 from
 * the card fetch lead to different messages. Calls on the first two faked collaborators go into
 * one ordered log of method name and first argument. Trampoline schedulers run the Rx chains on
 * the calling thread, so assertions can follow init directly.
 */
package com.taltevio.erste.ui.accounts.list.credit_cards

import com.google.gson.reflect.TypeToken
import com.taltevio.erste.data.interactors.credit_cards.FetchCreditCardAccountsInteractor
import com.taltevio.erste.data.interactors.credit_cards.FetchUnpaidCreditCardInvoicesInteractor
import com.taltevio.erste.data.models.credit_cards.CreditCardAccountResource
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource
import com.taltevio.erste.data.network.converters.gson.GsonConverterModule
import com.taltevio.erste.ui.accounts.list.AccountModel
import com.taltevio.smartbanking.handlers.SessionHandler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response

/** Credit cards job: the client's card accounts from the bank (faked), with a badge when invoices are unpaid. */
@RunWith(RobolectricTestRunner::class)
class CreditCardListPresenterTest {

    /**
     * Both view-side fakes write here, so their calls interleave in the order they happened; both
     * presenters of the failure test share it too.
     */
    private val view = mutableListOf<Pair<String, Any?>>()
    /**
     * One entry per call on the invoice interactor; it stays empty when the card fetch fails.
     */
    private val asked = mutableListOf<String>()

    /** An interface whose calls are recorded with their first argument and answered by [answer]. */
    private inline fun <reified T> fake(calls: MutableList<Pair<String, Any?>>?, answer: Any? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls?.add(m.name to args?.firstOrNull())
            // Every method gets the same answer whatever its name. A method with a primitive
            // return type must not be called while the answer is null, because the proxy cannot
            // unbox it.
            answer
        } as T

    /**
     * The first card is primary and has a negative balance; the second has id 12, which the
     * selection test expects to get back.
     */
    private val cards: List<CreditCardAccountResource> = GsonConverterModule.GSON.fromJson(
        """[{"id_Partija": 11, "brojPartije": "4000011", "produktPuniNaziv": "Mastercard Gold", "valuta": "EUR", "stanje": "-120,00",
             "ukupniLimitRaspolozivo": "880,00", "isOsnovna": true},
            {"id_Partija": 12, "brojPartije": "4000012", "produktPuniNaziv": "Visa", "valuta": "EUR", "stanje": "0,00",
             "ukupniLimitRaspolozivo": "500,00", "isOsnovna": false}]""",
        object : TypeToken<List<CreditCardAccountResource>>() {}.type
    )

    /**
     * The invoice interactor answers any call with one invoice parsed from an empty object, so
     * there is at least one unpaid invoice to badge.
     */
    private fun presenter(accounts: Single<List<CreditCardAccountResource>>) = CreditCardListPresenter(
        fake(view), fake(view), object : SessionHandler(RuntimeEnvironment.getApplication()) { override fun isSessionInProgress() = true },
        fake<FetchCreditCardAccountsInteractor>(null, accounts),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FetchUnpaidCreditCardInvoicesInteractor::class.java)) { _, _, _ ->
            asked += "unpaid invoices"
            Single.just(listOf(GsonConverterModule.GSON.fromJson("{}", CreditCardInvoiceResource::class.java)))
        } as FetchUnpaidCreditCardInvoicesInteractor,
        fake(null), Schedulers.trampoline(), Schedulers.trampoline(), CompositeDisposable()
    )

    @Test
    fun theCardsAreListedWithAnUnpaidInvoiceBadgeAndOpenOnSelection() {
        val presenter = presenter(Single.just(cards))
        presenter.init()
        // The models handed to the view, taken from the first showCreditCards call.
        @Suppress("UNCHECKED_CAST") val shown = view.first { it.first == "showCreditCards" }.second as List<AccountModel>
        presenter.onAccountSelected(shown[1])

        assertEquals(listOf("Mastercard Gold", "Visa"), shown.map { it.name })
        assertEquals(listOf("unpaid invoices"), asked)
        // hideLoader appears twice, once after each request; dropLast leaves out the final call,
        // which the selection makes.
        assertEquals(listOf("showLoader", "hideLoader", "showCreditCards", "hideLoader", "showUnpaidInvoicesOptionWithBadge"), view.dropLast(1).map { it.first })
        assertEquals(12L, (view.last().second as CreditCardAccountResource).partyId)
    }

    @Test
    fun aRefusedOrFailedCardServiceSaysSo() {
        // Both presenters log into the same view list, so the filter below sees both errors in
        // order: 403 gives the forbidden message and 500 the unavailable one.
        presenter(Single.error(HttpException(Response.error<Any>(403, "{}".toResponseBody())))).init()
        presenter(Single.error(HttpException(Response.error<Any>(500, "{}".toResponseBody())))).init()

        assertEquals(listOf("showForbiddenError", "showCreditCardsUnavailable"), view.map { it.first }.filter { it.startsWith("show") && it != "showLoader" })
        assertEquals(emptyList<String>(), asked)
    }
}
