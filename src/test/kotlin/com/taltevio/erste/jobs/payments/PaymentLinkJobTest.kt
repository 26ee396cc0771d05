package com.taltevio.erste.jobs.payments

import android.content.Intent
import android.net.Uri
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.accounts.shown
import com.taltevio.erste.jobs.displayCardLogin
import com.taltevio.erste.jobs.finishLogin
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.typeCredentials
import com.taltevio.erste.ui.deeplink.payment.PaymentDeepLinkActivity
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.login.dcard.BankingDisplayCardLoginActivity
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An external payment link opens the retail payment form, filled, the login first without a session, at once within one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PaymentLinkJobTest {

    private val link = Intent(Intent.ACTION_VIEW,
        Uri.parse("example-mbanking://payment?recipientIBAN=HR12%201001%200051%208630%200016%200&amount=45,90&model=HR01&referenceNumber=556677&description=Struja"))

    @Test
    fun asksForLoginWithoutSessionAndOpensTheFilledFormWithinOne() {
        val bank = StandIn.start()
        // The app's session handler is one per process: a session an earlier test left ends as the app ends one.
        SessionHandler.stopSession(EbcApplication.instance)
        EbcApplication.preferences().setPreferredLoginMethod(LoginMethod.DISPLAY_CARD)
        // No session: the link is kept, the display-card login opens, and the dashboard opens the form once its accounts are loaded.
        val before = Robolectric.buildActivity(PaymentDeepLinkActivity::class.java, link).setup().get()
        val login = next(before, BankingDisplayCardLoginActivity::class.java)
        typeCredentials(login, displayCardLogin(bank, "ana.retail"), "12345678")
        assertFilled(next(finishLogin(login), CreateRetailPaymentActivity::class.java))

        // Within the session: Home, and the form above it, at once.
        val within = Robolectric.buildActivity(PaymentDeepLinkActivity::class.java, link).setup().get()
        assertFilled(next(within, CreateRetailPaymentActivity::class.java))
        assertTrue(nextIntent(within, HomeActivity::class.java).getBooleanExtra("show_mb_home", false))
        assertTrue(within.isFinishing)
    }

    private fun assertFilled(form: CreateRetailPaymentActivity) {
        val texts = shown(form, "HR12 1001 0051 8630 0016 0")
        assertTrue(texts.toString(), listOf("45,90", "HR01", "556677", "Struja").all { it in texts })
    }
}
