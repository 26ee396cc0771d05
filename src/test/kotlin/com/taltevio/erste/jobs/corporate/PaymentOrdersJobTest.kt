/*
 * Exercises the executed and unsigned national order lists on the dashboard in one long sequence,
 * so each step depends on the state the earlier ones leave. The filter screen is captured as an
 * intent, built and run with Robolectric, and its result is handed back with returnResult. The
 * test then waits for the list to change and checks the filter request that was sent. From the
 * lists it checks an order's visible toolbar items and the PDF model passed by intent. It also
 * signs one unsigned order, opens another in edit and backs out, then cancels that order until the
 * bank's data drops it.
 */
package com.taltevio.erste.jobs.corporate

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.accounts.calls
import com.taltevio.erste.jobs.accounts.clickRow
import com.taltevio.erste.jobs.accounts.frame
import com.taltevio.erste.jobs.accounts.shown
import com.taltevio.erste.jobs.accounts.views
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.ui.accounts.transactions.filter.data.FilterDatePickerView
import com.taltevio.erste.ui.dashboard.MainBankingActivity
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.payments.corporate.details.national.NationalPaymentDetailsActivity
import com.taltevio.erste.ui.payments.corporate.details.national.pdf.NationalPaymentDetailsPdfActivity
import com.taltevio.erste.ui.payments.corporate.details.national.pdf.model.NationalPaymentPdfModel
import com.taltevio.erste.ui.payments.list.PaymentsType
import com.taltevio.erste.ui.payments.list.national.NationalPaymentOrdersListFragment
import com.taltevio.erste.ui.payments.list.national.filter.SelectPaymentsFilterDataActivity
import com.taltevio.erste.ui.payments.signing.payment.national.NationalPaymentSigningActivity
import com.taltevio.erste.ui.payments.signing.payment.response.PaymentSigningResponseActivity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.bank.StandInBank

/**
 * The national payment orders of a corporate client: the executed list filtered by the recipient's IBAN, an
 * order's details and its PDF, the list filtered to a period with no orders; then an unsigned order signed from its
 * details, and another's PDF, its editing and its deletion from its details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PaymentOrdersJobTest {

    @Test
    fun filtersViewsAndDeletesOrders() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank, "firma.doo")
        openOrders(dashboard, R.string.executed)
        val executed = nationalList(dashboard, PaymentsType.EXECUTED)
        // The list is ready once the 1.250,00 order is shown. On timeout, the bodies of the M_0274
        // requests are reported as well.
        idleUntil(describe = { texts(executed.requireView()) + bank.log() + bank.calls("M_0274").map { it.body } }) { frame(); texts(executed.requireView()).any { "1.250,00" in it } }

        click(executed.requireView().findViewById(R.id.filter))
        val filterIntent = nextIntent(dashboard, SelectPaymentsFilterDataActivity::class.java)
        // Only the intent is captured from the dashboard, so the filter screen is built from it
        // and taken through its lifecycle by setup.
        val filter = Robolectric.buildActivity(SelectPaymentsFilterDataActivity::class.java, filterIntent).setup().get()
        filter.findViewById<FilterDatePickerView>(R.id.dateFrom).value = DateTime(2026, 12, 1, 0, 0)
        filter.findViewById<EditText>(R.id.keywordInput).setText("HR2623600")
        click(filter.findViewById(R.id.submit))
        // The filter screen was built apart from the dashboard, so its result is passed back by
        // hand.
        returnResult(dashboard, filterIntent, filter)
        // The filtered list has arrived once the 1.250,00 order is no longer shown.
        idleUntil(describe = { texts(executed.requireView()) + bank.log() }) { frame(); texts(executed.requireView()).none { "1.250,00" in it } }
        // The keyword reaches the bank as UKOIBN in the latest M_0277 request.
        assertEquals("HR2623600", bank.calls("M_0277").last().xml("UKOIBN"))

        clickRow(dashboard, "480,00")
        val details = next(dashboard, NationalPaymentDetailsActivity::class.java)
        shown(details, "Ana Horvat")
        // Executed: no longer cancelled or edited; the menu offers only what the code switches on for it.
        val menu = details.findViewById<Toolbar>(R.id.toolbar).menu
        // Compares the visible items in menu order, so an added, missing or reordered item fails
        // the test.
        assertEquals(listOf(R.id.fundsReturn, R.id.sendMailReceipt, R.id.createNewTemplate, R.id.createNewPayment, R.id.downloadPdf),
            (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.itemId })
        menu.performIdentifierAction(R.id.downloadPdf, 0)
        val pdf = nextIntent(details, NationalPaymentDetailsPdfActivity::class.java)
            .getParcelableExtra<NationalPaymentPdfModel>("EXTRA_PAYMENT_PDF_MODEL")!!
        assertEquals("Ana Horvat", pdf.recipientName)
        assertEquals("HR2623600003200012345", pdf.recipientIban.replace(" ", ""))
        // Leaves the executed list filtered to an empty period before the test moves to the
        // unsigned tab.
        filterToJanuary(dashboard, executed)

        openOrders(dashboard, R.string.unsigned)
        // The 320,50 order is signed first, and the 95,00 order is then used for the PDF, edit and
        // cancel steps.
        signFromDetails(dashboard, bank)
        clickRow(dashboard, "95,00")
        val unsigned = next(dashboard, NationalPaymentDetailsActivity::class.java)
        shown(unsigned, "Hrvatska narodna banka")
        // This unsigned order still offers cancel, unlike the executed order's menu above.
        assertTrue(unsigned.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.cancel).isVisible)
        unsigned.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.downloadPdf, 0)
        // The PDF model for this order must carry --- as the recipient's LEI number.
        assertEquals("---", nextIntent(unsigned, NationalPaymentDetailsPdfActivity::class.java)
            .getParcelableExtra<NationalPaymentPdfModel>("EXTRA_PAYMENT_PDF_MODEL")!!.recipientLeiNumber)
        unsigned.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.edit, 0)
        val edit = next(unsigned, CreatePaymentActivity::class.java)
        // Edit opens the create form filled from the order. The wait ends once its description and
        // 95,00 are shown, and then back leaves the form.
        idleUntil(describe = { texts(edit.window.decorView) }) { frame(); texts(edit.window.decorView).let { "Upravna pristojba" in it && it.any { "95,00" in it } } }
        edit.onBackPressedDispatcher.onBackPressed()
        // Cancelling raises a dialog, which answerDialog answers.
        unsigned.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.cancel, 0)
        answerDialog()
        // The cancel must reach the bank as an M_0409 request with ACTION S, and the next wait
        // lasts until the order kept under that date and time is gone from the bank's data.
        idleUntil(describe = { bank.received }) { bank.calls("M_0409").any { it.xml("ACTION") == "S" } }
        idleUntil { order(bank, "20261212", "111500301") == null }
    }

    /** Filters the executed list to January: no orders, so the list shows none. */
    private fun filterToJanuary(dashboard: MainBankingActivity, executed: NationalPaymentOrdersListFragment) {
        // The 480,00 row is awaited first, so the later check that it is gone cannot pass on a
        // list that had not yet loaded.
        idleUntil(describe = { rowsShown(executed) }) { frame(); rowsShown(executed).any { "480,00" in it } }
        click(executed.requireView().findViewById(R.id.filter))
        val filterIntent = nextIntent(dashboard, SelectPaymentsFilterDataActivity::class.java)
        val filter = Robolectric.buildActivity(SelectPaymentsFilterDataActivity::class.java, filterIntent).setup().get()
        // Both ends of the period are set, so the filter covers a closed range.
        filter.findViewById<FilterDatePickerView>(R.id.dateFrom).value = DateTime(2026, 1, 1, 0, 0)
        filter.findViewById<FilterDatePickerView>(R.id.dateUntil).value = DateTime(2026, 1, 31, 0, 0)
        click(filter.findViewById(R.id.submit))
        returnResult(dashboard, filterIntent, filter)
        idleUntil(describe = { rowsShown(executed) }) { frame(); rowsShown(executed).none { "480,00" in it } }
    }

    /** The texts of the list's rows on screen. */
    private fun rowsShown(list: NationalPaymentOrdersListFragment) =
        views(list.requireView()).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Signs the pending order of 320,50 from its details with the challenge the bank gives it. */
    private fun signFromDetails(dashboard: MainBankingActivity, bank: StandInBank) {
        clickRow(dashboard, "320,50")
        val pending = next(dashboard, NationalPaymentDetailsActivity::class.java)
        val sign = pending.findViewById<View>(R.id.signPayment)
        // The sign button shows only after the details load, and frame() lets the layout update
        // between tries.
        idleUntil { frame(); sign.isShown }
        click(sign)
        val signing = next(pending, NationalPaymentSigningActivity::class.java)
        signWithDisplayCard(signing)
        // The response screen's intent is awaited as the sign of success before the bank's data is
        // read.
        nextIntent(signing, PaymentSigningResponseActivity::class.java)
        // The signed order, found by its date and time, must have STATUS 1.
        assertEquals("1", order(bank, "20261210", "101500101")!!.getString("STATUS"))
    }
}
