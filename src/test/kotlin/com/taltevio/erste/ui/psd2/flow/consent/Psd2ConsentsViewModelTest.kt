/*
 * Tests the PSD2 consents view model within one screen. It loads accounts, takes consent toggles
 * for each account and the multiple-access switch, and on confirm sends one choose-account request
 * and then signs the notification. The notification comes from a host Psd2FlowViewModel, the token
 * manager proxy supplies the current token and an OTP, and the choose interactor records every
 * request it receives. Interfaces with nothing to check are Proxies that answer from a map of
 * method names to values and return null for any name not listed.
 */
package com.taltevio.erste.ui.psd2.flow.consent

import com.taltevio.erste.data.interactors.psd2.ChoosePsd2AccountInteractor
import com.taltevio.erste.data.interactors.psd2.FetchPsd2AccountsInteractor
import com.taltevio.erste.data.interactors.token.signing.FetchActiveSignNotificationsInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.signing.NotificationSignHandler
import com.taltevio.erste.data.models.psd2.requests.Psd2AccountsRequest
import com.taltevio.erste.data.models.psd2.requests.Psd2ChooseAccountRequest
import com.taltevio.erste.data.models.psd2.requests.Psd2ChosenAccount
import com.taltevio.erste.data.models.psd2.responses.Psd2Account
import com.taltevio.erste.data.models.psd2.responses.Psd2AccountsResponse
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationResource
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationsRequest
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.erste.ui.psd2.flow.Psd2FlowViewModel
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The consents step sends each account's chosen consents and the access terms, then signs. */
@RunWith(RobolectricTestRunner::class)
class Psd2ConsentsViewModelTest {

    /**
     * The first string matches the third TokenInfo argument below and the first field of the
     * expected request; "T1" and "C1" also reappear in that request.
     */
    private val notification = SignNotification.Core(
        "999999123456", "T1", emptyArray(), SignNotificationType.CARD_PAYMENT, null, "2024-01-01",
        null, null, null, null, "C1", null, isPsd2Flow = true, jwtType = "psd2"
    )
    /**
     * The first argument of every sign call on any proxy built by answering, including both
     * handler proxies used below.
     */
    private val signed = mutableListOf<Any?>()
    /**
     * Requests handed to the choose interactor, whose Completable completes at once.
     */
    private val choices = mutableListOf<Psd2ChooseAccountRequest>()

    /**
     * Answers are looked up by method name only, so overloaded methods share one answer.
     */
    private inline fun <reified T> answering(answers: Map<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "sign") signed += args?.first()
            answers[method.name]
        } as T

    @Test
    fun checkedConsentsPerAccountAndTheTermsAreSentBeforeSigning() {
        // The notification is set directly on the host rather than arriving through a deep link;
        // the T1 and C1 in the sent request and the signed object trace back to it.
        val host = Psd2FlowViewModel(DeepLinkManager(), answering<NotificationSignHandler>(emptyMap())).apply { notification = this@Psd2ConsentsViewModelTest.notification }
        val viewModel = Psd2ConsentsViewModel(
            Schedulers.trampoline(),
            Schedulers.trampoline(),
            host,
            object : FetchPsd2AccountsInteractor {
                // Two accounts and a validity date in ISO form, which the state shows as
                // "31.12.2024." with a trailing dot.
                override fun execute(type: Psd2AccountsRequest) =
                    Single.just(Psd2AccountsResponse(listOf(Psd2Account("acc1", "First"), Psd2Account("acc2", "Second")), "2024-12-31", false))
            },
            answering<NotificationSignHandler>(emptyMap()),
            answering<TokenManager>(mapOf("getCurrentToken" to Single.just(TokenInfo("key", "Token", "999999123456")), "generateOtp" to Single.just("otp"))),
            object : ChoosePsd2AccountInteractor {
                override fun execute(type: Psd2ChooseAccountRequest) = Completable.complete().also { choices += type }
            },
            object : FetchActiveSignNotificationsInteractor {
                override fun execute(type: ActiveSignNotificationsRequest) = Single.just(emptyList<ActiveSignNotificationResource>())
            }
        )
        // The date is already formatted once the accounts have loaded, before any toggle is made.
        assertEquals("31.12.2024.", viewModel.viewStateRender().value!!.validUntilDate)

        // Balances is switched on and then off for acc1, so unchecking must remove a consent and
        // leave only details.
        viewModel.onConsentChanged("acc1", Psd2ConsentsViewModel.CONSENT_BALANCES, true)
        viewModel.onConsentChanged("acc1", Psd2ConsentsViewModel.CONSENT_DETAILS, true)
        viewModel.onConsentChanged("acc1", Psd2ConsentsViewModel.CONSENT_BALANCES, false)
        viewModel.onConsentChanged("acc2", Psd2ConsentsViewModel.CONSENT_TRANSACTIONS, true)
        viewModel.onMultipleAccessChanged(true)
        // Confirm must send exactly one request before signing.
        viewModel.onConfirm()

        // Accounts keep their load order and consents are named by lowercase strings. The date
        // here has no trailing dot, unlike the displayed one, and the lone boolean is the value
        // given to onMultipleAccessChanged.
        assertEquals(
            listOf(
                Psd2ChooseAccountRequest(
                    "999999123456", "otp",
                    listOf(Psd2ChosenAccount("acc1", listOf("details")), Psd2ChosenAccount("acc2", listOf("transactions"))),
                    true, "31.12.2024", "T1", "C1"
                )
            ),
            choices
        )
        // The state keeps the final toggles for each account as (balances, transactions, details).
        assertEquals(
            listOf(Triple(false, false, true), Triple(false, true, false)),
            viewModel.viewStateRender().value!!.accounts.map { Triple(it.balancesConsent, it.transactionsConsent, it.detailsConsent) }
        )
        // assertSame proves that the very same notification object was signed, and single() that
        // it was signed exactly once across both handler proxies.
        assertSame(notification, signed.single())
    }
}
