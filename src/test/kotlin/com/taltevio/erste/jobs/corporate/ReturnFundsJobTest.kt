/*
 * Logs in a corporate client with the display card and opens an executed order's details. It then
 * asks for the order's funds back with the fraud reason and checks what reached the bank. The
 * steps pass through three screens in order: the dashboard's orders list, the payment details, and
 * the Compose return-funds screen, each got from the one before through next(). The bank started
 * first is read at the end through its received requests and its data.
 */
package com.taltevio.erste.jobs.corporate

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.accounts.clickRow
import com.taltevio.erste.jobs.accounts.frame
import com.taltevio.erste.jobs.accounts.shown
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.clickText
import com.taltevio.erste.jobs.dialogTexts
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.ui.payments.corporate.details.national.NationalPaymentDetailsActivity
import com.taltevio.erste.ui.payments.corporate.details.national.returnfunds.NationalReturnFundsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The funds of an executed instant payment asked back from its details, with a reason, and the bank told by e-mail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ReturnFundsJobTest {

    /**
     * An empty rule: the app opens the Compose screen itself, so the rule only gives access to its
     * nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun recallsAnInstantPayment() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank, "firma.doo")
        openOrders(dashboard, R.string.executed)
        clickRow(dashboard, "480,00")
        val details = next(dashboard, NationalPaymentDetailsActivity::class.java)
        shown(details, "Ana Horvat")
        // Fires the toolbar's fundsReturn item directly instead of opening the overflow menu.
        details.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.fundsReturn, 0)
        // A dialog stands between the menu item and the return-funds screen, and answering it lets
        // that screen start.
        answerDialog()

        val returnFunds = next(details, NationalReturnFundsActivity::class.java)
        compose.onNodeWithTag("returnFundsReason").performClick()
        // The reason picker is a dialog, so the wait lasts until it is showing and the option can
        // be clicked inside its window.
        idleUntil { frame(); ShadowDialog.getLatestDialog()?.isShowing == true }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, returnFunds.getString(R.string.ebc_revocation_national_payments_select_option_fraud))
        // Waits for the picker to close before sending, so the chosen reason is in place.
        idleUntil { frame(); ShadowDialog.getLatestDialog()?.isShowing != true }
        compose.onNodeWithText(returnFunds.getString(R.string.ebc_revocation_national_payments_send_request_button_title)).performClick()

        // If the wait runs out, the describe text lists the open dialogs and the bank's log.
        idleUntil(describe = { dialogTexts() + bank.log() }) { frame(); dialogTexts().any { returnFunds.getString(R.string.ebc_revocation_national_payments_request_send_success_info) in it } }
        val recall = bank.received.last { it.path == "/api/v1/PaymentOrders/recall-instant-payment-order" }.json()
        // The expected order number is the two keys passed to order() written one after the other:
        // 20261211, then 143000300.
        assertEquals(20261211143000300L, recall.getLong("orderNumber"))
        assertEquals(1, order(bank, "20261211", "143000300")!!.getInt("recall"))
        assertTrue(bank.received.any { it.path == "/api/mail/v1/my/sendmail" })
        // The mail names the reason's code once.
        assertEquals(1, Regex("FRAD").findAll(bank.received.last { it.path == "/api/mail/v1/my/sendmail" }.json().getString("emailBody")).count())
    }
}
