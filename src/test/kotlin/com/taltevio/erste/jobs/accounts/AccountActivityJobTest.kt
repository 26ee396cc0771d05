package com.taltevio.erste.jobs.accounts

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.payments.type
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.ui.accounts.preview.AccountPreviewActivity
import com.taltevio.erste.ui.accounts.transactions.details.TransactionDetailsActivity
import com.taltevio.erste.ui.accounts.transactions.filter.data.FilterDatePickerView
import com.taltevio.erste.ui.accounts.transactions.filter.data.SelectTransactionsFilterDataActivity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An account's activity from the dashboard: its balance, its transactions page by page, one's details, the filter. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class AccountActivityJobTest {

    @Test
    fun showsTransactionsPageByPageAndOnesDetails() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank)
        clickRow(dashboard, "Tekući račun")

        val preview = next(dashboard, AccountPreviewActivity::class.java)
        // The first page, then the next one that the end of the list asks for, continuing after the last transaction.
        shown(preview, "Konzum d.d. Zagreb")
        shown(preview, "Bankomat Ilica")
        idleUntil { bank.calls("M_0202").size >= 2 }
        val pages = bank.calls("M_0202")
        assertEquals(listOf("3200012345", "3200012345"), pages.map { it.xml("SIFPAR") })
        assertEquals("4", pages[1].xml("REDB50"))

        clickRow(preview, "Plaća za studeni")
        val details = next(preview, TransactionDetailsActivity::class.java)
        assertTrue(shown(details, "Primjer d.o.o.").any { "HR4623600001100022222" in it.replace(" ", "") })
        assertEquals("2", bank.calls("M_0223").single().xml("REDBRO"))

        // The incoming payments since 1 December: the bank is asked for direction 2 and lists the salary alone.
        assertTrue(preview.findViewById<View>(R.id.filter).isShown)
        click(preview.findViewById(R.id.filter))
        val forResult = shadowOf(preview).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(SelectTransactionsFilterDataActivity::class.java, forResult.intent).setup().get()
        filter.findViewById<FilterDatePickerView>(R.id.dateFrom).value = DateTime(2026, 12, 1, 0, 0)
        click(filter.findViewById(R.id.incomeTransactions))
        click(filter.findViewById(R.id.submit))
        shadowOf(preview).receiveResult(forResult.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Until its answer shows, the list keeps the rows it had (scrolled past Konzum, not past the outgoing ones beside the salary).
        idleUntil(describe = { texts(preview.window.decorView) }) {
            frame()
            texts(preview.window.decorView).let { shown -> shown.any { "Plaća za studeni" in it } && shown.none { it.startsWith("-") } }
        }
        // The request that carries the filter, found by its date, whatever M_0202 reaches the bank after it.
        assertEquals("2", bank.calls("M_0202").first { it.xml("SORTOD") == "20261201" }.xml("SMJER"))

        // Amounts typed and then reset are not submitted.
        click(preview.findViewById(R.id.filter))
        val again = shadowOf(preview).nextStartedActivityForResult
        val reset = Robolectric.buildActivity(SelectTransactionsFilterDataActivity::class.java, again.intent).setup().get()
        type(reset, R.id.amountFrom, "50,00")
        type(reset, R.id.amountTo, "100,00")
        val menu = reset.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.reset).isEnabled)
        menu.performIdentifierAction(R.id.reset, 0)
        click(reset.findViewById(R.id.submit))
        val submitted = SelectTransactionsFilterDataActivity.getExtraFilterData(shadowOf(reset).resultIntent)!!
        assertEquals(listOf(0L, null), listOf(submitted.amountFrom?.cents, submitted.amountTo))
    }
}
