/*
 * Runs the transaction details presenter with the real details interactor against a faked
 * BankingApiService. Each request is serialized into sent and answered at once with one fixed
 * details response. One case shows that a transfer between own accounts shows no reference codes.
 * The other opens an unflagged entry with no account and checks that its description and amount
 * come straight from the model. Both presenters share the view and request logs; only the view log
 * is cleared between them.
 */
package com.taltevio.erste.ui.accounts.transactions.details

import com.taltevio.erste.EbcApplication
import com.taltevio.erste.data.interactors.accounts.transactions.FetchTransactionDetailsInteractorImpl
import com.taltevio.erste.data.models.accounts.transactions.TransactionDetailsResponse
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule
import com.taltevio.erste.ui.accounts.transactions.TransactionModel
import com.taltevio.smartbanking.enums.TransactionFlag
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.StringWriter
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Callback
import retrofit2.Response

/** Account activity job (its job test opens another bank's payment): own transfers and unflagged entries. */
@RunWith(RobolectricTestRunner::class)
class TransactionDetailsPresenterTest {

    private val view = mutableListOf<Pair<String, Any?>>()
    private val sent = mutableListOf<String>()

    /** An interface whose calls are recorded with their first argument and answered by [answer]. */
    private inline fun <reified T> fake(calls: MutableList<Pair<String, Any?>>?, crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls?.add(m.name to args?.firstOrNull())
            // The answer is returned as is, so a Call method returning boolean must not be invoked
            // on these fakes.
            answer(m.name, args ?: arrayOf())
        } as T

    /**
     * Payer, recipient, an IBAN and the reference fields that the details screen can show.
     */
    private val details = XmlConverterModule.XML_SERIALIZER.read(TransactionDetailsResponse::class.java,
        "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><M_0223Response><head/><M_0223Result>" +
            "<PLATIT>Ana Horvat</PLATIT><PRIMAT>Elektra d.d.</PRIMAT><UKORST>HR1723600001101234565</UKORST>" +
            "<MOPOZA>0</MOPOZA><MOPOOD>HR01 1234-5</MOPOOD></M_0223Result></M_0223Response></soap:Body></soap:Envelope>")

    private fun presenter(): TransactionDetailsPresenter {
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = true
            override fun getClientInfo() = Client().apply { matNumberClient = "C1"; matNumberUser = "U1"; clientType = 2; userType = 2 }
        }
        // Any API method serializes its first argument into sent and returns a Call whose enqueue
        // delivers details to the callback on the spot.
        val api = fake<BankingApiService>(null) { _, args ->
            sent += StringWriter().also { XmlConverterModule.XML_SERIALIZER.write(args[0], it) }.toString()
            fake<retrofit2.Call<Any>>(null) { name, callArgs ->
                @Suppress("UNCHECKED_CAST") if (name == "enqueue") (callArgs[0] as Callback<Any>).onResponse(null, Response.success(details))
                null
            }
        }
        return TransactionDetailsPresenter(fake(view), fake(view), session, Schedulers.trampoline(), Schedulers.trampoline(),
            CompositeDisposable(), FetchTransactionDetailsInteractorImpl(api, session, EbcApplication.preferences()))
    }

    /**
     * The flag is the only thing that varies; the amount text is the same in both amount fields.
     */
    private fun transaction(flag: TransactionFlag) =
        TransactionModel(1, "Račun za struju", "14.01.2024.", null, null, null, "-45,00 EUR", "-45,00 EUR", null, false, flag, "2024", "77")

    private val account = Account().apply { accountNumber = "3200012345" }

    /**
     * The arguments of every call named name, in call order.
     */
    private fun shown(name: String) = view.filter { it.first == name }.map { it.second }

    @Test
    fun anOwnTransferHidesReferencesAndAnUnflaggedEntryNeedsNoRequest() {
        presenter().init(transaction(TransactionFlag.TRANSFER_BETWEEN_ACCOUNTS), account)
        // For a transfer, neither reference method is called at all.
        assertEquals(emptyList<Any?>(), shown("showPayerReferenceCodeAndNumber") + shown("showRecipientReferenceCodeAndNumber"))

        // Only the view log is reset; sent keeps the first presenter's requests.
        view.clear()
        presenter().init(transaction(TransactionFlag.NO_FLAG), null)
        // sent spans both inits, so exactly one request was made across the two of them.
        assertEquals(1, sent.size)
        assertEquals(listOf("Račun za struju"), shown("showDescription"))
        // The amount shown is the model's text, unchanged.
        assertEquals(listOf("-45,00 EUR"), shown("showAmountInCurrency"))
    }
}
