/*
 * Runs the Maestro instalments presenter with the real instalments interactor against a faked
 * BankingApiService that returns a given Single for any call. The view, the error listener and the
 * API all log into one list as name(arguments), so their relative order can be asserted. The tests
 * cover a normal load, a load started after cancel, and a failed fetch.
 */
package com.taltevio.erste.ui.accounts.transactions.maestro.details

import co.taltevio.presenters.model.Money
import com.taltevio.erste.data.interactors.maestro.FetchMaestroTransactionInstallmentsInteractorImpl
import com.taltevio.erste.data.models.maestro.MaestroTransactionInstallmentResource
import com.taltevio.erste.ui.accounts.transactions.maestro.MaestroTransactionModel
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** Maestro instalments job: a card purchase's instalments come from the bank (faked) in the purchase's currency. */
class MaestroTransactionDetailsPresenterTest {

    private val calls = mutableListOf<String>()

    /** An interface whose calls are recorded as "name(arguments)" and answered by [answer]. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + (args?.joinToString(prefix = "(", postfix = ")") ?: "")
            answer(m.name, args ?: arrayOf())
        } as T

    /**
     * Purchase id "T-17" and description "Laptop", with amounts in EUR.
     */
    private val purchase = MaestroTransactionModel(
        DateTime(2024, 3, 1, 0, 0), "T-17", "Laptop", Money(60000L, "EUR"), Money(40000L, "EUR"), 3, 1, 0, false
    )

    private fun presenter(answer: Single<List<MaestroTransactionInstallmentResource>>) = MaestroTransactionDetailsPresenter(
        fake(), fake(), Schedulers.trampoline(), Schedulers.trampoline(), CompositeDisposable(),
        FetchMaestroTransactionInstallmentsInteractorImpl(fake<BankingApiService> { _, _ -> answer })
    )

    @Test
    fun theInstalmentsOfThePurchaseAreShownInItsCurrency() {
        // These amounts carry no currency when built; the last assertion reads the currency back
        // from these same objects after init.
        val first = MaestroTransactionInstallmentResource(1, Money(20000L), DateTime(2024, 4, 1, 0, 0), DateTime(2024, 4, 1, 0, 0))
        val second = MaestroTransactionInstallmentResource(2, Money(20000L), DateTime(2024, 5, 1, 0, 0), null)
        presenter(Single.just(listOf(first, second))).init(purchase)

        // The description is shown before the fetch, which asks for the purchase id.
        assertEquals(listOf("showTransactionDescription(Laptop)", "fetchMaestroPlusTransactionInstallments(T-17)"), calls.take(2))
        assertEquals("showInstallmentList", calls[2].substringBefore("("))
        assertEquals(listOf("EUR", "EUR"), listOf(first.amount.currency, second.amount.currency))
    }

    @Test
    fun aFetchStartedAgainAfterTheScreenStoppedShowsTheInstalments() {
        val presenter = presenter(Single.just(listOf(MaestroTransactionInstallmentResource(1, Money(20000L), DateTime(2024, 4, 1, 0, 0), null))))
        // cancel runs before init, and the fetch that init starts must still reach the view.
        presenter.cancel()
        presenter.init(purchase)

        assertEquals("showInstallmentList", calls.last().substringBefore("("))
    }

    @Test
    fun aFailedFetchShowsACommunicationErrorAndNoList() {
        // The IOException becomes onCommunicationError, and no showInstallmentList follows.
        presenter(Single.error(IOException("offline"))).init(purchase)

        assertEquals(listOf("showTransactionDescription", "fetchMaestroPlusTransactionInstallments", "onCommunicationError"),
            calls.map { it.substringBefore("(") })
    }
}
