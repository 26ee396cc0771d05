/*
 * Checks the sign-notification list presenter with proxy collaborators that log method names, a
 * real signing presenter built from fakes, and a real DeepLinkManager whose link the tests read
 * back. The bank's execute answers with the current active list and stores its request, so tests
 * set active before init. Trampoline schedulers make init and each selection finish before the
 * assertions.
 */
package com.taltevio.erste.ui.token.signing.notifications

import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationResource
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationsRequest
import com.taltevio.erste.ui.deeplink.DeepLink
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.erste.ui.token.signing.BaseSignTransactionPresenterImpl
import com.taltevio.smartbanking.mtoken.TokenInfo
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class SignNotificationListPresenterTest {

    private val calls = mutableListOf<String>()
    /**
     * First argument of each execute call, in order.
     */
    private val requests = mutableListOf<Any?>()
    /**
     * Read on each execute call, so changing it between inits changes the next answer; empty by
     * default.
     */
    private var active = listOf<ActiveSignNotificationResource>()
    private val deepLinkManager = DeepLinkManager()

    /** Records each call; the token answers serial 9999991234 and OTP 654321, the bank lists [active]. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            calls += m.name
            when (m.name) {
                "getCurrentToken" -> Single.just(TokenInfo("key", "name", "9999991234"))
                "generateOtp" -> Single.just("654321")
                "execute" -> Single.just(active).also { requests += a[0] }
                else -> null
            }
        } as T

    /**
     * Builds an active notification of the given type; choose fills one field and is given only
     * for the PSD2 case.
     */
    private fun resource(type: SignNotificationType, choose: List<String>? = null) = ActiveSignNotificationResource(
        "T-$type", null, type, arrayOf("m"), null, null, "2024-01-01", "10,00", "EUR", null, null, "5555", null, 2, null, null,
        choose, null, null, null
    )

    private val presenter = Schedulers.trampoline().let {
        // The signing presenter is real but runs on fakes of its own.
        SignNotificationListPresenter(
            fake(), fake(), fake(), it, it, CompositeDisposable(), fake(), fake(),
            BaseSignTransactionPresenterImpl(fake(), fake(), CompositeDisposable(), it, it), deepLinkManager
        )
    }

    @Test
    fun aSingleCardPaymentIsListedReadyToSignWithThe3dsWarning() {
        active = listOf(resource(SignNotificationType.CARD_PAYMENT))

        presenter.init(SignNotificationMode.LIST)

        // The request pairs the fake token's serial with the generated OTP.
        assertEquals(listOf(ActiveSignNotificationsRequest("9999991234", "654321")), requests)
        // The filter keeps only calls starting with s or hide, which drops the token and bank
        // calls from the order.
        assertEquals(
            listOf("setTitleForList", "hideSignActions", "showNotifications", "showSignActions", "show3DSWarningMessage"),
            calls.filter { it.startsWith("s") || it.startsWith("hide") }
        )
    }

    @Test
    fun noNotificationsShowThePlaceholderAndSelectionsOpenTheirDetailsOrThePsd2Flow() {
        presenter.init(SignNotificationMode.LIST)
        assertTrue("showEmptyPlaceholder" in calls)

        // Turns a resource into the SignNotification the view would hand back, using the fake
        // serial.
        val core = { type: SignNotificationType, choose: List<String>? ->
            com.taltevio.erste.data.managers.token.signing.SignNotificationUtil.convertResource(resource(type, choose), "9999991234")
        }
        presenter.onNotificationSelected(core(SignNotificationType.GROUP_PAYMENT, null))
        presenter.onNotificationSelected(core(SignNotificationType.RETAIL_PAYMENT, null))
        val psd2 = core(SignNotificationType.AIS_FLOW, listOf("accounts"))
        presenter.onNotificationSelected(psd2)

        assertEquals(
            listOf("navigateToGroupPaymentDetails", "navigateToTransactionDetails", "navigateToPsd2Flow"),
            calls.filter { it.startsWith("navigate") }
        )
        // Selecting the PSD2 notification leaves a Psd2SignNotification deep link carrying its
        // core.
        assertEquals(psd2.core, (deepLinkManager.deepLink as DeepLink.Psd2SignNotification).notification)
    }

    @Test
    fun pushModeWithoutAPendingLinkListsTheActiveNotifications() {
        presenter.init(SignNotificationMode.PUSH)
        // calls is not cleared between the two inits, so the later check passes if either init
        // showed notifications.
        assertTrue("showEmptyPlaceholder" in calls)

        active = listOf(resource(SignNotificationType.RETAIL_PAYMENT))
        presenter.init(SignNotificationMode.PUSH)
        assertTrue("showNotifications" in calls)
    }
}
