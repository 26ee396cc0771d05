/*
 * Fills in a cross-border payment on the create screen's second page, confirms it and signs it
 * with the display card, then checks the order the bank saved. Each screen comes from the previous
 * one through next(). The signing result is checked only as the intent sent to the response
 * screen. The IBAN is typed first because the recipient's bank code is looked up from it, and the
 * test waits for that code before filling the rest of the form.
 */
package com.taltevio.erste.jobs.corporate

import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.accounts.frame
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.clickText
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.ui.payments.corporate.confirm.sepa.SepaConfirmPaymentActivity
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.payments.corporate.create.sepa.SepaPaymentFragment
import com.taltevio.erste.ui.payments.signing.payment.response.PaymentSigningResponseActivity
import com.taltevio.erste.ui.payments.signing.payment.sepa.SepaPaymentSigningActivity
import com.taltevio.erste.ui.shared.views.cells.MoneyInputCell
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A cross-border (SEPA) payment from the new-payment tab's second page, confirmed and signed with the display card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SepaPaymentJobTest {

    @Test
    fun paysAbroadAndSigns() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank, "firma.doo")
        openTab(dashboard, R.string.new_payment)
        val create = next(dashboard, CreatePaymentActivity::class.java)
        clickText(create.window.decorView, create.getString(R.string.ebc_payment_title_crossborder))
        // The form is found by fragment type, because the cross-border tab click adds the SEPA
        // form to the create screen's fragments.
        val form = create.supportFragmentManager.fragments.first { it is SepaPaymentFragment }.requireView()

        typeIban(form.findViewById(R.id.recipientIban), "DE89370400440532013000")
        val swift = form.findViewById<TextInputWithDisclaimerCell>(R.id.swift)
        // The swift field fills only after the bank's lookup by IBAN, and the last assertion
        // checks that this lookup was sent the same IBAN.
        idleUntil(describe = { "to find the recipient's bank: ${bank.log()}" }) { frame(); !swift.getTextInput().isNullOrEmpty() }
        // The test expects the typed 25000 to be saved as 250.0, so the input's last two digits
        // are read as decimals.
        form.findViewById<MoneyInputCell>(R.id.amount).inputEditText.setText("25000")
        form.findViewById<TextInputWithDisclaimerCell>(R.id.recipientName).setTextInput("Beispiel GmbH")
        form.findViewById<TextInputWithDisclaimerCell>(R.id.recipientAddress).setTextInput("Hauptstraße 5")
        form.findViewById<TextInputWithDisclaimerCell>(R.id.recipientCity).setTextInput("Berlin")
        form.findViewById<TextInputWithDisclaimerCell>(R.id.recipientCountry).setTextInput("Njemačka")
        form.findViewById<TextInputWithDisclaimerCell>(R.id.description).setTextInput("Račun 2026-88")
        click(form.findViewById(R.id.submitButton))

        val confirm = next(create, SepaConfirmPaymentActivity::class.java)
        click(confirm.findViewById(R.id.signNow))
        val signing = next(confirm, SepaPaymentSigningActivity::class.java)
        signWithDisplayCard(signing)

        // Only the intent is checked; the response screen itself is never built.
        val response = nextIntent(signing, PaymentSigningResponseActivity::class.java)
        assertEquals("Nalog je uspješno potpisan.", response.getStringExtra("signing_success_message"))
        // The first saved SEPA order is the one this test has just signed.
        val order = bank.data.getJSONObject("payments").getJSONArray("sepaOrders").getJSONObject(0)
        assertEquals(1, order.getInt("transStatus"))
        // The delta of 0.001 absorbs floating-point error in the stored amount.
        assertEquals(250.0, order.getDouble("currencyAmount"), 0.001)
        assertEquals("DE89370400440532013000", order.getString("receipientAccount"))
        assertEquals(bank.received.last { it.path.endsWith("BICByIBANList") }.query["iban"], "DE89370400440532013000")
    }
}
