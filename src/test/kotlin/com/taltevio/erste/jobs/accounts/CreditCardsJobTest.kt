/*
 * Two tests, each with a fresh bank whose JSON data is changed before login, so that the app's
 * requests are answered from the changed data. Both go from the menu to the card list and open the
 * Mastercard row. The first test goes to the invoice tab and one invoice, then checks the added
 * refund and which invoices the transaction endpoint was asked for. The second test sets one
 * transaction per page and checks the page numbers requested.
 */
package com.taltevio.erste.jobs.accounts

import com.google.android.material.tabs.TabLayout
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.ui.accounts.creditcard.preview.CreditCardAccountPreviewActivity
import com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details.CreditCardInvoiceDetailsActivity
import com.taltevio.erste.ui.accounts.list.credit_cards.CreditCardListActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Credit cards from the menu: the card account, its transactions not yet invoiced, an invoice and its transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CreditCardsJobTest {

    @Test
    fun showsCardAccountTransactionsAndInvoice() {
        val bank = StandIn.start()
        // A refund on the invoice: it keeps its description and its minus.
        val invoiced = bank.data.getJSONObject("accounts").getJSONObject("creditCards").getJSONArray("1001").getJSONObject(0).getJSONArray("transactions")
        // The copy made through toString is independent, so the new values leave the copied
        // transaction unchanged.
        invoiced.put(JSONObject(invoiced.getJSONObject(0).toString()).put("opis", "Povrat Zara Zagreb").put("iznosTerecenja", -20.0).put("strIznosTerecenja", "-20,00"))
        val dashboard = loginWithDisplayCard(bank)
        openMenu(dashboard, R.string.credit_cards)
        val cards = next(dashboard, CreditCardListActivity::class.java)
        clickRow(cards, "Mastercard")

        val preview = next(cards, CreditCardAccountPreviewActivity::class.java)
        val texts = shown(preview, "Spotify Stockholm")
        // Transactions already invoiced are not in the list of those not yet invoiced.
        assertTrue(texts.none { "Booking.com" in it })
        // Selects the second tab, whose rows include the invoice 11/2026.
        preview.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        clickRow(preview, "11/2026")

        val invoice = next(preview, CreditCardInvoiceDetailsActivity::class.java)
        shown(invoice, "Booking.com Amsterdam")
        assertTrue(shown(invoice, "Povrat Zara Zagreb").any { "-20,00" in it })
        // A missing or empty id_Faktura counts as 0, the not-yet-invoiced list, so both kinds of
        // request share one list.
        val asked = bank.received.filter { it.path == "/api/ECC/v2/dohvatipromet" }.map { it.query["id_Faktura"].orEmpty().ifEmpty { "0" } }
        // distinct drops repeated asks, and the expected order is the order in which they were
        // first seen.
        assertEquals(listOf("0", "9001"), asked.distinct())
    }

    @Test
    fun loadsEveryPageOfTheNotYetInvoicedTransactionsAndNoMore() {
        val bank = StandIn.start()
        // One transaction a page, three pages.
        val data = bank.data.getJSONObject("accounts").put("pageSize", 1)
        val transactions = data.getJSONObject("creditCards").getJSONArray("1001").getJSONObject(0).getJSONArray("transactions")
        // The copy is appended last, so it can show only once the final page has loaded.
        transactions.put(JSONObject(transactions.getJSONObject(3).toString()).put("opis", "Konzum Zagreb"))
        val dashboard = loginWithDisplayCard(bank)
        openMenu(dashboard, R.string.credit_cards)
        val cards = next(dashboard, CreditCardListActivity::class.java)
        clickRow(cards, "Mastercard")

        shown(next(cards, CreditCardAccountPreviewActivity::class.java), "Konzum Zagreb")
        val pages = bank.received.filter { it.path == "/api/ECC/v2/dohvatipromet" && it.query["id_Faktura"].orEmpty().ifEmpty { "0" } == "0" }
        // The exact list fails if any page past the last was asked for.
        assertEquals(listOf("0", "1", "2"), pages.map { it.query["BrojStranice"] })
    }
}
