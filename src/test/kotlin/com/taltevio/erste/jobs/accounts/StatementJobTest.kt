/*
 * Runs one statement order twice on the same form. The first attempt has an empty address, so the
 * screen must show the format error and send no M_0603 request. The second has a valid address, so
 * the test waits for the confirmation dialog and checks the single request that the bank received.
 */
package com.taltevio.erste.jobs.accounts

import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.dialogTexts
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.ui.payments.corporate.invoices.PerformsInvoicesActivity
import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountStatementActivity
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A corporate client orders an account statement by e-mail from the menu's statements and invoices. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class StatementJobTest {

    @Test
    fun ordersAStatementByEmail() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank, "firma.doo")
        openMenu(dashboard, R.string.performs_invoices)
        val invoices = next(dashboard, PerformsInvoicesActivity::class.java)
        clickRow(invoices, invoices.getString(R.string.invoices_account_long))
        val statement = next(invoices, AccountStatementActivity::class.java)
        // The same cell is used for both attempts, so the second input replaces the empty one.
        val email = statement.findViewById<TextInputWithDisclaimerCell>(R.id.email)

        // No address: the app refuses it and sends nothing.
        email.setTextInput("")
        click(statement.findViewById<View>(R.id.submit_button))
        shown(statement, statement.getString(R.string.pa_wrong_email_format))
        // This is checked right after the refusal, so validation must stop the order before any
        // request goes out.
        assertTrue(bank.calls("M_0603").isEmpty())

        email.setTextInput("izvodi@primjer.hr")
        click(statement.findViewById<View>(R.id.submit_button))
        // The wait ends on the confirmation dialog. On timeout, describe lists the dialog texts
        // and the operations the bank received, which shows how far the order got.
        idleUntil(describe = { dialogTexts() + bank.received.map { it.operation } }) { dialogTexts().any { "Izvod je poslan na adresu izvodi@primjer.hr" in it } }
        // single() also fails if more than one M_0603 request arrived.
        val order = bank.calls("M_0603").single()
        assertEquals("1100022222", order.xml("SIFPAR"))
        assertEquals("izvodi@primjer.hr", order.xml("ADRESA"))
    }
}
