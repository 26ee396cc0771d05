package com.taltevio.erste.jobs.accounts

import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.ui.accounts.details.other.OtherAccountDetailsActivity
import com.taltevio.erste.ui.accounts.preview.AccountPreviewActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.AccountsActivity
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.TaxTransactionListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 25: a savings account from the menu's deposits: its details and the tax paid on its interest. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SavingsJobTest {

    @Test
    fun showsSavingsDetailsAndTaxTransactions() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank)
        openMenu(dashboard, R.string.deposit_title)
        val deposits = next(dashboard, AccountsActivity::class.java)
        clickRow(deposits, "Štednja")
        val preview = next(deposits, AccountPreviewActivity::class.java)
        preview.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.accountDetails, 0)

        val details = next(preview, OtherAccountDetailsActivity::class.java)
        assertTrue(shown(details, "HR57").any { it.replace(" ", "").contains("HR5723600003500054321") })
        click(details.findViewById<View>(R.id.paid_tax))

        val taxes = next(details, TaxTransactionListActivity::class.java)
        assertTrue(shown(taxes, "Pripis kamate").any { "12,40" in it })
        assertEquals("3500054321", bank.calls("M_0231").single().xml("SIFPAR"))
    }
}
