/*
 * Runs the exchange-office screens end to end against a bank that StandIn starts for each test;
 * the bank records the app's calls in `calls` and holds its state in `data`. Screens opened for a
 * result are driven by hand. `next` yields the started screen, the test acts on it, waits for it
 * to finish, and hands its result back with Robolectric's `receiveResult`, since one activity's
 * result does not reach another on its own. Each dialog is read and closed before the next tap.
 * The bank's data is read only after signing, once the order is booked.
 */
package com.taltevio.erste.jobs.payments

import android.app.Activity
import android.widget.TextView
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.accounts.calls
import com.taltevio.erste.jobs.accounts.clickRow
import com.taltevio.erste.jobs.accounts.views
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.dialogTexts
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.jobs.services.login
import com.taltevio.erste.jobs.services.openMenuItem
import com.taltevio.erste.ui.exchange.create.CreateExchangeOrderActivity
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.NewExchangeOrderConfirmActivity
import com.taltevio.smartbanking.activities.mobilebanking.paymentorders.signing.DisplayCardExchangeSingleSignTransactionActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The retail client sells dollars for euros between own accounts, confirms the order and signs it with the display card. */
@RunWith(RobolectricTestRunner::class)
class RetailExchangeJobTest {

    /**
     * The verification and the signing both go out as M_0401, so the test tells them apart by
     * count and by the RESPON field.
     */
    @Test
    fun exchangesBetweenOwnAccountsSignedWithDisplayCard() {
        val bank = StandIn.start()
        val form = openMenuItem(login(bank), R.string.exchange_office, CreateExchangeOrderActivity::class.java)

        // Euros to euros: the app refuses it.
        click(form.findViewById(R.id.submitButton))
        // dialogShown also dismisses the dialog, which frees the form for the next tap.
        assertTrue(form.getString(R.string.kn_to_kn_transfer_error) in dialogShown())

        click(form.findViewById(R.id.payerAccount))
        val accounts = next(form, AccountsActivity::class.java)
        clickRow(accounts, "Devizni račun")
        // Waiting for the picker to finish makes sure its result code and intent are set before
        // they are read.
        idleUntil { accounts.isFinishing }
        // Consumes the form's pending request for the picker and delivers the picker's result to
        // it, which puts the foreign-currency account on the payer side.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, shadowOf(accounts).resultCode, shadowOf(accounts).resultIntent)
        type(form, R.id.payerAmount, "100,00")
        click(form.findViewById(R.id.submitButton))

        val confirm = next(form, NewExchangeOrderConfirmActivity::class.java)
        // The recipient's amount in euros is the dollars converted at the bank's buying rate (1,0712).
        val onScreen = views(confirm.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        // 100 / 1,0712 = 93,353…, shown as 93,35 EUR. An unconverted "100,00 EUR" must not appear.
        assertTrue(onScreen.toString(), onScreen.containsAll(listOf("3600077777", "3200012345", "100,00 USD", "93,35 EUR")) && "100,00 EUR" !in onScreen)
        // single() fails unless the form sent exactly one M_0401 before confirmation; signing adds
        // a second one later.
        val verified = bank.calls("M_0401").single()
        assertEquals("3600077777", verified.xml("DUGPAR"))
        assertEquals("3200012345", verified.xml("POTPAR"))
        click(confirm.findViewById(R.id.submit_button))

        val signing = next(confirm, DisplayCardExchangeSingleSignTransactionActivity::class.java)
        type(signing, R.id.responseEt, "87654321")
        click(signing.findViewById(R.id.submit_button))
        idleUntil { ShadowDialog.getLatestDialog()?.let { "Nalog je uspješno zaprimljen." in texts(it.window!!.decorView) } == true }
        answerDialog()
        idleUntil { signing.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(signing).resultCode)
        // Passing RESULT_OK lets the confirmation screen finish as it does after a real signing.
        shadowOf(confirm).receiveResult(shadowOf(confirm).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertTrue(confirm.isFinishing)

        // The signed order is booked: 100 USD leave the foreign account, 93.35 EUR reach the current one.
        assertEquals("87654321", bank.calls("M_0401").last().xml("RESPON"))
        // The booked order is the last one in the bank's list; an empty list would make
        // getJSONObject(-1) throw.
        val order = bank.data.getJSONObject("payments").getJSONArray("orders").let { it.getJSONObject(it.length() - 1) }
        assertEquals(listOf("3600077777", "1", "100,00", "93,35"), listOf("DUGPAR", "STATUS", "DUGIZN", "POTIZN").map { order.getString(it) })
        val accountsData = bank.data.getJSONArray("clients").getJSONObject(0).getJSONArray("accounts")
        // Balances in the bank's data use a dot, unlike the order's comma amounts. These are the
        // first and the fifth account of the first client.
        assertEquals("1913.80", accountsData.getJSONObject(0).getString("available"))
        assertEquals("200.00", accountsData.getJSONObject(4).getString("available"))
    }

    @Test
    fun aClientWithNoAccountIsToldAndTheFormCloses() {
        val bank = StandIn.start()
        // Emptying the first client's accounts before login means the exchange form loads none.
        bank.data.getJSONArray("clients").getJSONObject(0).put("accounts", JSONArray())
        val form = openMenuItem(login(bank), R.string.exchange_office, CreateExchangeOrderActivity::class.java)
        assertTrue(form.getString(R.string.error_unknown) in dialogTexts())
        answerDialog()
        assertTrue(form.isFinishing)
        bank.stop()
    }

}
