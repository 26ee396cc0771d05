package com.taltevio.erste.ui.deeplink.payment

import android.content.Intent
import android.net.Uri
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.data.models.PaymentOrder
import com.taltevio.erste.ui.deeplink.DeepLink
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.erste.ui.deeplink.georgego.GeorgeGoDeepLinkActivity
import com.taltevio.erste.ui.login.dcard.BankingDisplayCardLoginActivity
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Job 32: a payment link opens the payment form in a session; otherwise it waits for the login of the preferred method. */
@RunWith(RobolectricTestRunner::class)
class PaymentDeepLinkActivityTest {

    @Test
    fun withoutASessionTheLinkGoesToTheDisplayCardLoginAndIsKeptForTheScreensAfterIt() {
        EbcApplication.preferences().setPreferredLoginMethod(LoginMethod.DISPLAY_CARD)
        val uri = Uri.parse("https://pay.example/p?recipientIBAN=HR1723600001101234565&amount=12,50&model=HR01&referenceNumber=12-34&description=Rent%20May")
        val activity = Robolectric.buildActivity(PaymentDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BankingDisplayCardLoginActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)

        // Another screen of the app's graph sees the same waiting link (the dashboard reads it after login).
        val other = Robolectric.buildActivity(GeorgeGoDeepLinkActivity::class.java).create().get()
        val order = (other.deepLinkManager.deepLink as DeepLink.Payment).paymentOrder
        assertEquals(listOf("HR1723600001101234565", "01", "12-34", "Rent May"),
            listOf(order.recipientAccountNumber, order.recipientReferenceCode, order.recipientReferenceNumber, order.description))
    }

    @Test
    fun inASessionThePaymentOpensAtOnceAndALinkWithoutRecipientIsRefused() {
        val opened = mutableListOf<PaymentOrder>()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentDeepLinkMvp.View::class.java)) { _, m, args ->
            if (m.name == "navigateToNewPayment") opened += args[0] as PaymentOrder
            null
        } as PaymentDeepLinkMvp.View
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = true
        }
        val manager = DeepLinkManager()
        val presenter = PaymentDeepLinkPresenter(view, manager, session, EbcApplication.preferences())

        presenter.init("recipientIBAN=HR1723600001101234565&model=HR00")
        assertEquals("00", opened.single().recipientReferenceCode)
        assertNull(manager.deepLink)

        assertThrows(IllegalStateException::class.java) { presenter.init("amount=10,00&model=HR00") }
    }
}
