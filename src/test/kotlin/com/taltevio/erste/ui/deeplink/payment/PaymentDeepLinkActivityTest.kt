/*
 * Tests that the payment deep link presenter throws IllegalStateException from init when the
 * link's query has no recipient. The view is a proxy returning null for every call, the session
 * always reports itself in progress, and preferences come from the application object.
 */
package com.taltevio.erste.ui.deeplink.payment

import com.taltevio.erste.EbcApplication
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import com.taltevio.smartbanking.handlers.SessionHandler
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** Payment link (its job test opens a filled link): a payment link without a recipient is refused. */
@RunWith(RobolectricTestRunner::class)
class PaymentDeepLinkActivityTest {

    @Test
    fun aLinkWithoutRecipientIsRefused() {
        // Every view method returns null, which only works for methods whose return types are not
        // primitive.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentDeepLinkMvp.View::class.java)) { _, _, _ -> null }
            as PaymentDeepLinkMvp.View
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = true
        }
        val presenter = PaymentDeepLinkPresenter(view, DeepLinkManager(), session, EbcApplication.preferences())

        // The query carries an amount and a model but no recipient field.
        assertThrows(IllegalStateException::class.java) { presenter.init("amount=10,00&model=HR00") }
    }
}
