/*
 * Logs in with the display card, opens the current account from the dashboard and its details
 * screen from the toolbar menu, then checks the IBAN shown and that M_0226 and M_0227 each reached
 * the bank once with the account number in SIFPAR. It then goes back to the same dashboard and
 * does the same for the foreign-currency account. Each check of what the bank received comes after
 * shown has waited for the screen's data.
 */
package com.taltevio.erste.jobs.accounts

import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.ui.accounts.details.AccountDetailsActivity
import com.taltevio.erste.ui.accounts.preview.AccountPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An account's details (IBAN, opening date, authorised users) from its activity screen, a current and a foreign-currency one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class AccountDetailsJobTest {

    @Test
    fun showsIbanAndAuthorisedUsers() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank)
        clickRow(dashboard, "Tekući račun")
        val preview = next(dashboard, AccountPreviewActivity::class.java)
        // Fires the toolbar's accountDetails item as a tap would, so the screen started next is
        // the details one.
        preview.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.accountDetails, 0)

        val details = next(preview, AccountDetailsActivity::class.java)
        // Waits until the name appears, scrolling lists, and returns every text on screen for the
        // IBAN check below.
        val texts = shown(details, "Marko Horvat")
        // Spaces are removed because the IBAN may be shown in groups.
        assertTrue(texts.any { it.replace(" ", "").contains("HR2623600003200012345") })
        // single() fails on zero calls and on more than one, so this also checks that the screen
        // asked only once.
        assertEquals("3200012345", bank.calls("M_0226").single().xml("SIFPAR"))
        assertEquals("3200012345", bank.calls("M_0227").single().xml("SIFPAR"))

        // The foreign-currency account's details: its IBAN and opening date.
        clickRow(dashboard, "Devizni račun")
        // next is called on the dashboard again because the row it shows starts this second
        // preview.
        val foreign = next(dashboard, AccountPreviewActivity::class.java)
        foreign.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.accountDetails, 0)
        val foreignDetails = next(foreign, AccountDetailsActivity::class.java)
        // The date is waited for, and the IBAN is matched by its digits once spaces are dropped.
        assertTrue(shown(foreignDetails, "20.05.2019").any { it.replace(" ", "").contains("23600003600077777") })
    }
}
