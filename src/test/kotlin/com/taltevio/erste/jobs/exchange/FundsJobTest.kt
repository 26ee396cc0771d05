package com.taltevio.erste.jobs.exchange

import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.accounts.calls
import com.taltevio.erste.jobs.accounts.clickRow
import com.taltevio.erste.jobs.accounts.shown
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.services.dialogShowing
import com.taltevio.erste.jobs.services.login
import com.taltevio.erste.jobs.services.openMenuItem
import com.taltevio.erste.ui.funds.FundsActivity
import com.taltevio.erste.ui.funds.transactions.investment.InvestmentFundTransactionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 41: the retail client's investment funds (those she holds shares of) and a fund's transactions; buying and
 * selling are closed to a display-card login, and the app says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FundsJobTest {

    @Test
    fun browsesFundsAndTheirTransactions() {
        val bank = StandIn.start()
        val funds = openMenuItem(login(bank), R.string.funds, FundsActivity::class.java)

        val list = shown(funds, "Jadranski obveznički fond")
        assertFalse(list.any { "Globalni dionički fond" in it })
        click(funds.findViewById(R.id.purchaseAction))
        dialogShowing(funds.getString(R.string.funds_display_card_users_message))
        answerDialog()

        clickRow(funds, "Jadranski obveznički fond")
        val transactions = next(funds, InvestmentFundTransactionsActivity::class.java)
        shown(transactions, "9.910,08")
        assertEquals("9100012345", bank.calls("M_0258").single().xml("SIFRAC"))
        bank.stop()
    }
}
