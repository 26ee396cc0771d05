/*
 * Runs FX orders for a corporate client. The first test picks the account that receives the
 * dollars, sends 1000 euros to verification, confirms and signs with the display card's response,
 * then opens the signed order's details. The second test makes the client's accounts unfit for FX
 * orders and expects an error and a closed form. Both read the bank's M_0415 calls, whose XML
 * fields the first test checks for accounts, response and action. Each test starts and stops its
 * own bank.
 */
package com.taltevio.erste.jobs.exchange

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.accounts.calls
import com.taltevio.erste.jobs.accounts.clickRow
import com.taltevio.erste.jobs.accounts.shown
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.corporate.openOrders
import com.taltevio.erste.jobs.dialogTexts
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.services.dialogShowing
import com.taltevio.erste.jobs.services.login
import com.taltevio.erste.jobs.services.openMenuItem
import com.taltevio.erste.ui.exchange.confirm.ConfirmCorporateExchangeActivity
import com.taltevio.erste.ui.exchange.create.corporate.ExchangeCurrencyVerificationActivity
import com.taltevio.erste.ui.exchange.details.CorporateExchangeDetailsActivity
import com.taltevio.erste.ui.shared.views.cells.MoneyInputCell
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.ExchangeSigningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.bank.StandInBank

/**
 * The corporate client buys dollars for euros: verifies the FX order, confirms it, signs it with the display card,
 * then opens it from the signed orders.
 */
@RunWith(RobolectricTestRunner::class)
class CorporateExchangeJobTest {

    @Test
    fun createsConfirmsAndSignsAnFxOrder() {
        val bank = StandIn.start()
        val dashboard = login(bank, "firma.doo")
        // The exchange form is reached through the dashboard menu, by the item's title.
        val form = openMenuItem(dashboard, R.string.exchange_office, ExchangeCurrencyVerificationActivity::class.java)

        // The dollars go to the foreign-currency account, picked from the client's accounts.
        click(form.findViewById(R.id.recipientAccount))
        // Tapping the recipient account opens an accounts list for a result.
        val accounts = next(form, AccountsActivity::class.java)
        clickRow(accounts, "Devizni račun")
        // Picking a row finishes the list, and waiting for that lets its result code and intent
        // settle.
        idleUntil { accounts.isFinishing }
        // Hands the list's result to the form, because Robolectric does not deliver results
        // between the two activities by itself.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, shadowOf(accounts).resultCode, shadowOf(accounts).resultIntent)
        form.findViewById<MoneyInputCell>(R.id.amountToSend).inputEditText.setText("1000,00")
        click(form.findViewById(R.id.submit_button))

        val confirm = next(form, ConfirmCorporateExchangeActivity::class.java)
        // single(): up to this point verification has made exactly one M_0415 call.
        val verified = bank.calls("M_0415").single()
        // The verification call carries the two accounts' numbers under DUGPAR and POTPAR.
        assertEquals("1100022222", verified.xml("DUGPAR"))
        assertEquals("1100033333", verified.xml("POTPAR"))
        click(confirm.findViewById(R.id.sign_now))

        // Signing without the display card's response is refused; with it the bank books the order.
        val signing = next(confirm, ExchangeSigningActivity::class.java)
        // First attempt, with the response field still empty.
        click(signing.findViewById(R.id.sign_now))
        assertTrue(signing.getString(R.string.message_enter_challenge_response) in dialogTexts())
        answerDialog()
        // Types the display card's response as given.
        signing.findViewById<EditText>(R.id.responseEt).setText("87654321")
        click(signing.findViewById(R.id.sign_now))
        dialogShowing("Nalog je uspješno potpisan.")
        answerDialog()
        idleUntil { signing.isFinishing }
        // After the success dialog, the signing screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(signing).resultCode)

        // The last M_0415 call sent the typed response under RESPON.
        assertEquals("87654321", bank.calls("M_0415").last().xml("RESPON"))
        // The available balances are compared as strings with two decimals.
        assertEquals("47210.00", account(bank, 0).getString("available"))
        assertEquals("13037.20", account(bank, 1).getString("available"))

        // The signed order is listed with the client's signed orders; its details show both amounts and the rate.
        openOrders(dashboard, R.string.signed)
        // The signed order's row is found by its 1.000,00 amount.
        clickRow(dashboard, "1.000,00")
        val details = next(dashboard, CorporateExchangeDetailsActivity::class.java)
        // Opening the details made another M_0415 call, and that call carries action F.
        assertEquals("F", bank.calls("M_0415").last().xml("ACTION"))
        // 1.000,00 EUR at a rate of 1,037200 gives 1.037,20 USD, since 1000 × 1.0372 = 1037.20.
        assertTrue(shown(details, "1.037,20").containsAll(listOf("1.000,00 EUR", "1,037200", "USD")))
        // Signed already: no signing, and of its menu only what the code switches on for a signed order.
        assertFalse(details.findViewById<View>(R.id.sign).isShown)
        val menu = details.findViewById<Toolbar>(R.id.toolbar).menu
        // Only the visible items are kept, in menu order.
        assertEquals(listOf(R.id.cancel, R.id.edit, R.id.createNewPayment, R.id.downloadPdf),
            (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.itemId })
        bank.stop()
    }

    @Test
    fun aClientWithNoAccountForFxOrdersIsToldAndTheFormCloses() {
        val bank = StandIn.start()
        // Both of the client's accounts are set to savings before login, so neither is offered for
        // FX orders.
        for (index in 0..1) account(bank, index).put("type", "savings")
        val dashboard = login(bank, "firma.doo")
        val form = openMenuItem(dashboard, R.string.exchange_office, ExchangeCurrencyVerificationActivity::class.java)
        // The form shows the unknown-error dialog as soon as it opens.
        assertTrue(form.getString(R.string.error_unknown) in dialogTexts())
        answerDialog()
        // Answering the dialog finishes the form.
        assertTrue(form.isFinishing)
        bank.stop()
    }

    /**
     * Reads an account of the client at index 1 in the bank's data, and writes through it change
     * that data.
     */
    private fun account(bank: StandInBank, index: Int) =
        bank.data.getJSONArray("clients").getJSONObject(1).getJSONArray("accounts").getJSONObject(index)
}
