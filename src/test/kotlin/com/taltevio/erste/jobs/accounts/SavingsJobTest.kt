/*
 * Drives two account journeys through the app's screens against a bank whose data each test seeds
 * or reads. Each test starts the bank, logs in with the display card, opens a menu entry and walks
 * from list to preview to details with next. What the user sees is checked through the texts on
 * screen, and what reached the bank is checked through bank.calls.
 */
package com.taltevio.erste.jobs.accounts

import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.services.dialogShowing
import com.taltevio.erste.ui.accounts.details.other.OtherAccountDetailsActivity
import com.taltevio.erste.ui.accounts.preview.AccountPreviewActivity
import com.taltevio.erste.ui.loans.LoanListActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.TaxTransactionListActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A savings account from the menu's deposits: its details and the tax paid on its interest; a loan's agreement sent by e-mail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SavingsJobTest {

    @Test
    fun showsSavingsDetailsAndTaxTransactions() {
        val bank = StandIn.start()
        // The authorised user is put into the bank's data before login, under the savings
        // account's number, so the details screen has one to list when it loads.
        bank.data.getJSONObject("accounts").getJSONObject("authorisedUsers").put("3500054321", JSONArray().put(JSONObject(mapOf("name" to "Iva Kovač", "validUntil" to "20281231", "type" to "Opunomoćenik"))))
        val dashboard = loginWithDisplayCard(bank)
        openMenu(dashboard, R.string.deposit_title)
        val deposits = next(dashboard, AccountsActivity::class.java)
        clickRow(deposits, "Štednja")
        val preview = next(deposits, AccountPreviewActivity::class.java)
        // The details screen is reached through the preview toolbar's action, not through a
        // visible button.
        preview.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.accountDetails, 0)

        val details = next(preview, OtherAccountDetailsActivity::class.java)
        val texts = shown(details, "HR57")
        // Spaces are stripped before matching, so the IBAN passes whether or not the screen groups
        // its digits.
        assertTrue(texts.any { it.replace(" ", "").contains("HR5723600003500054321") })
        // The tax paid on its interest, an amount of the bank's answer.
        assertTrue(texts.any { "1,24" in it })
        // Fails if any field on the details screen is shown as the literal text null.
        assertTrue(texts.none { "null" in it })
        // Its authorised user is listed with the owner.
        shown(details, "Iva Kovač")
        click(details.findViewById<View>(R.id.paid_tax))

        val taxes = next(details, TaxTransactionListActivity::class.java)
        assertTrue(shown(taxes, "Pripis kamate").any { "12,40" in it })
        // Exactly one M_0231 request must have been sent, and its SIFPAR names the savings
        // account.
        assertEquals("3500054321", bank.calls("M_0231").single().xml("SIFPAR"))
    }

    @Test
    fun sendsALoansAgreementByEmail() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank)
        openMenu(dashboard, R.string.loans)
        val loans = next(dashboard, LoanListActivity::class.java)
        clickRow(loans, "4100098765")
        val preview = next(loans, AccountPreviewActivity::class.java)
        preview.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.accountDetails, 0)

        // The loan's details, and its agreement sent to her e-mail: the bank's message says where.
        val details = next(preview, OtherAccountDetailsActivity::class.java)
        // The send button shows only once the loan details have arrived, and frame() on each try
        // lets the layout update before isShown is read.
        idleUntil { frame(); details.findViewById<View>(R.id.sendAgreement)?.isShown == true }
        // The amount and start date that the bank gives for the loan are shown.
        assertTrue(listOf(R.id.loan_amount, R.id.loan_start_date).all { details.findViewById<View>(it).isShown })
        click(details.findViewById(R.id.sendAgreement))
        dialogShowing("Dokument je poslan na adresu ana@example.com.")
        // Exactly one agreement request was sent, and it carries these three fields with these
        // values, in this order.
        assertEquals(listOf("1", "4100098765", "true"), bank.calls("KZAH_DohvatiDokumentaciju_URL").single().let { call ->
            listOf("dok_tip", "dok_partija", "mailPDF").map { call.xml(it) } })
    }
}
