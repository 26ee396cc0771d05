/*
 * Takes one retail payment from the dashboard through the create, template-picker, confirmation
 * and signing screens, against a bank StandIn starts for the test. The form is refused first by
 * the app (no amount) and then by the bank (wrong IBAN), and is then filled from a template. The
 * picker and the signing screen are built from the intents their caller started, and their results
 * are handed back with `receiveResult`. The bank's M_0402 calls are checked twice: when the form
 * is submitted, and with the typed response when the order is signed. The booked order is then
 * read from the bank's data.
 */
package com.taltevio.erste.jobs.payments

import android.app.Activity
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.accounts.calls
import com.taltevio.erste.jobs.accounts.clickRow
import com.taltevio.erste.jobs.accounts.shown
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.clickText
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.services.dialogShowing
import com.taltevio.erste.ui.payments.retail.confirm.ConfirmRetailPaymentActivity
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity
import com.taltevio.erste.ui.templates.list.national.selection.NationalTemplateSelectionActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.RetailPaymentOrderSigningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A retail payment from the dashboard's new-payment tab, filled from one of the client's templates, confirmed
 * and signed with the display card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class RetailPaymentJobTest {

    @Test
    fun paysSignsWithDisplayCardAndKeepsTheOrder() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank)
        clickText(dashboard.window.decorView, dashboard.getString(R.string.new_payment))
        val create = next(dashboard, CreateRetailPaymentActivity::class.java)

        // Differs from the template's IBAN only in its last digit and omits the HR prefix, so the
        // bank refuses it once an amount is present.
        type(create, R.id.recipientAccountNumber, "12 1001 0051 8630 0016 1")
        click(create.findViewById(R.id.submitButton))
        // No amount: the app refuses the order itself.
        assertTrue(create.getString(R.string.please_fill_all_fields) in dialogShown())
        // An amount typed as plain digits is enough to pass the app's own check and reach the
        // bank.
        type(create, R.id.amount, "1234")
        click(create.findViewById(R.id.submitButton))
        // A mistyped IBAN: the bank refuses the order, the form stays for the user to put it right.
        dialogShowing("IBAN primatelja nije ispravan.")
        answerDialog()

        // The client picks one of her templates instead, which fills the form.
        click(create.findViewById(R.id.templates))
        // The picker is built from the very intent the form started, so receiveResult below can
        // match it to the form's request.
        val pickIntent = nextIntent(create, NationalTemplateSelectionActivity::class.java)
        val picker = Robolectric.buildActivity(NationalTemplateSelectionActivity::class.java, pickIntent).setup().get()
        clickRow(picker, "Struja")
        // The picker finishes after a row is clicked, and only then is its result ready to read.
        idleUntil { picker.isFinishing }
        shadowOf(create).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val filled = shown(create, "Račun za struju")
        // The template replaces the typed values: 1234 becomes 52,30, and the IBAN gets its HR
        // prefix and a last digit of 0.
        assertTrue(filled.toString(), listOf("HR12 1001 0051 8630 0016 0", "52,30", "HR01", "556677").all { it in filled })
        click(create.findViewById(R.id.submitButton))
        val confirm = next(create, ConfirmRetailPaymentActivity::class.java)
        // last() picks the call this submit sent.
        val sent = bank.calls("M_0402").last()
        // The form shows the IBAN in groups, so spaces are removed before comparing.
        assertEquals("HR1210010051863000160", sent.xml("IBNKOR")?.replace(" ", ""))
        // The model shown as HR01 goes to the bank as 01.
        assertEquals(listOf("01", "556677", "Račun za struju"), listOf("MODELI", "POZBRO", "OPISNO").map { sent.xml(it) })

        click(confirm.findViewById(R.id.sign_now))
        val signIntent = nextIntent(confirm, RetailPaymentOrderSigningActivity::class.java)
        val signing = Robolectric.buildActivity(RetailPaymentOrderSigningActivity::class.java, signIntent).setup().get()
        type(signing, R.id.responseEt, "87654321")
        click(signing.findViewById(R.id.sign_now))
        idleUntil { signing.isFinishing }
        // RESULT_OK is given directly, while the signing screen's own intent is still passed on as
        // the result data.
        shadowOf(confirm).receiveResult(signIntent, Activity.RESULT_OK, shadowOf(signing).resultIntent)

        // The success dialog appears on the confirmation screen only after it receives the signing
        // result; dialogShown closes it.
        assertTrue("Nalog je uspješno zaprimljen." in dialogShown())
        val order = bank.data.getJSONObject("payments").getJSONArray("orders").let { it.getJSONObject(it.length() - 1) }
        assertEquals("1", order.getString("STATUS"))
        assertEquals("52,30", order.getString("DUGIZN"))
        // On signing, the same request code carries the typed response in RESPON.
        assertEquals("87654321", bank.calls("M_0402").last().xml("RESPON"))
    }
}
