package com.taltevio.erste.jobs.exchange

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.TokenDouble
import com.taltevio.erste.jobs.accounts.calls
import com.taltevio.erste.jobs.accounts.clickRow
import com.taltevio.erste.jobs.accounts.frame
import com.taltevio.erste.jobs.accounts.shown
import com.taltevio.erste.jobs.accounts.views
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.clickText
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithMToken
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.services.openMenuItem
import com.taltevio.erste.ui.fingerprint.views.PinView
import com.taltevio.erste.ui.funds.FundsActivity
import com.taltevio.erste.ui.funds.list.investment.info.InvestmentFundsInfoActivity
import com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulationActivity
import com.taltevio.erste.ui.funds.recapitulation.finalize.TradeInvestmentFinalizeActivity
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundActivity
import com.taltevio.erste.ui.funds.transactions.investment.InvestmentFundDetailsActivity
import com.taltevio.erste.ui.funds.transactions.investment.InvestmentFundTransactionsActivity
import com.taltevio.erste.ui.shared.pin.PinSignFullscreenDialogFragment
import com.taltevio.erste.ui.shared.views.ProgressDialog
import com.taltevio.erste.ui.shared.views.cells.FormTextInputCell
import com.taltevio.smartbanking.retrofit.model.InvestmentFund
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The retail client, logged in with her mToken, sees the investment funds she holds shares of, browses the
 * funds on offer and opens her funds contract, buys more of one (fund, amount and paying account, her investor
 * profile, the fund's documents, the recapitulation signed with the mToken's PIN), and the fund's transactions show
 * the purchase; she opens the fund account's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FundsJobTest {

    @Test
    fun buysAFundAndFollowsItsTransactions() {
        val bank = StandIn.start()
        installPdfViewer()
        val funds = openMenuItem(loginWithMToken(), R.string.funds, FundsActivity::class.java)
        assertFalse(shown(funds, FUND).any { "Globalni dionički fond" in it })

        // The funds on offer, and her signed funds contract opened in the phone's PDF viewer.
        funds.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.accountDetails, 0)
        val info = open(funds, InvestmentFundsInfoActivity::class.java)
        shown(info.get(), "Globalni dionički fond")
        clickRow(info.get(), "01.03.2025")
        assertTrue("(Ugovor o ulaganju u fondove: Ana Horvat, 2025-03-01 10:15)" in shownPdf(info.get()))
        info.pause().stop().destroy()

        click(funds.findViewById(R.id.purchaseAction))
        val trade = next(funds, TradeInvestmentFundActivity::class.java)
        clickRow(trade, FUND)

        // Less than the fund's minimum can't go on; the first paying account is charged.
        val amount = step(trade, R.id.amountInput) as EditText
        amount.setText("10,00")
        assertFalse(step(trade, R.id.continueBtn).isEnabled)
        amount.setText("100,00")
        click(step(trade, R.id.continueBtn))

        // The investor profile, from the bank's lists.
        idleUntil { bank.received.any { it.path.endsWith("/ddlData") } && ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing } }
        pick(step(trade, R.id.personalStatus), "Zaposlen")
        pick(step(trade, R.id.employmentType), "Privatni sektor")
        pick(step(trade, R.id.plannedInvestment), "Do 5.000 EUR")
        pick(step(trade, R.id.realizedInvestment), "Plaća")
        (step(trade, R.id.profession) as FormTextInputCell).valueView.setText("Inženjerka")
        clickText(step(trade, R.id.isPioRadioGroup), trade.getString(R.string.i_am_not))
        clickText(step(trade, R.id.sendConfirmationRadioGroup), trade.getString(R.string.in_electronic_form))
        click(step(trade, R.id.continueBtn))

        click(step(trade, R.id.documentsCheckbox))
        click(step(trade, R.id.warningCheckbox))
        click(step(trade, R.id.continueBtn))

        // The recapitulation (her data, the fund, her profile), signed with the mToken's PIN.
        val recapitulation = next(trade, TradeInvestmentFundRecapitulationActivity::class.java)
        shown(recapitulation, "Republika Hrvatska")
        shown(recapitulation, "Inženjerka")
        click(recapitulation.findViewById(R.id.continueBtn))
        var pin: PinView? = null
        idleUntil {
            pin = recapitulation.supportFragmentManager.fragments.filterIsInstance<PinSignFullscreenDialogFragment>().firstOrNull()?.view?.findViewById(R.id.pinView)
            pin != null
        }
        pin!!.editText.setText("2580")
        val receipt = next(recapitulation, TradeInvestmentFinalizeActivity::class.java)
        shown(receipt, receipt.getString(R.string.investment_fund_issue_accept))
        val forms = bank.received.filter { it.path.endsWith("/requestForm") }.map { it.json() }
        assertEquals(listOf(0, 0, 1), forms.map { it.getInt("state") })
        val signed = forms.last()
        assertEquals(listOf("K", 100.0, 3200012345L, TokenDouble.instance.mac),
            listOf(signed.getString("action"), signed.getDouble("amount"), signed.getLong("chargeAccNumber"), signed.getString("response")))

        clickRow(funds, FUND)
        val transactions = open(funds, InvestmentFundTransactionsActivity::class.java)
        // Her purchases, the new one and the earlier ones, are labelled as purchases.
        val rows = shown(transactions.get(), "100,00")
        assertTrue(rows.any { it.startsWith(funds.getString(R.string.purchase_of_shares, "")) })
        assertTrue(rows.none { it.startsWith(funds.getString(R.string.sale_of_shares, "")) })
        assertEquals("9100012345", bank.calls("M_0258").last().xml("SIFRAC"))

        // The fund account's details.
        transactions.get().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.accountDetails, 0)
        val details = open(transactions.get(), InvestmentFundDetailsActivity::class.java)
        assertEquals(FUND, details.get().findViewById<Toolbar>(R.id.toolbar).title)
        shown(details.get(), "9100012345")
        shown(details.get(), "14.12.2026")
        listOf(details, transactions).forEach { it.pause().stop().destroy() }
        bank.stop()
    }

    /** Opens the screen of [type] that [from] starts, as [next] does, keeping its controller to close it. */
    private fun <T : Activity> open(from: Activity, type: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(type, nextIntent(from, type)).setup()

    /** The view [id] of the trade flow's current step. */
    private fun step(trade: TradeInvestmentFundActivity, id: Int): View {
        var view: View? = null
        idleUntil { frame(); view = trade.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.view?.findViewById(id); view != null }
        return view!!
    }

    /** Opens the list of [cell] and picks [value] from it. */
    private fun pick(cell: View, value: String) {
        click(cell)
        var row: View? = null
        idleUntil { frame(); row = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::views)?.firstOrNull { it is TextView && it.text.toString() == value }; row != null }
        while (!row!!.isClickable) row = row!!.parent as View
        click(row!!)
    }

    private companion object {
        const val FUND = "Jadranski obveznički fond"
    }

    /** The fund list and the sale keep only funds with shares; the bank may leave out a fund's share count. */
    @Test
    fun aFundWithoutItsShareCountHasNoShares() {
        assertFalse(InvestmentFund().hasShares())
    }
}
