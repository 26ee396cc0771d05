/*
 * Changes one account's contact address through the Compose contact-data screen, opened from the
 * account preview, against a bank StandIn starts for the test. Screens are built by Robolectric
 * from the intents their caller started. The empty Compose rule reaches their Compose content
 * without launching anything itself. The test checks the app's own refusal of an empty street and
 * the POST the bank receives. After the first screen is torn down, it checks that a second opening
 * shows the saved street.
 */
package com.taltevio.erste.jobs.services

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.ui.accounts.contactdata.AccountContactDataActivity
import com.taltevio.erste.ui.accounts.preview.AccountPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The company's legal representative (the only user the screen lets edit) changes an account's contact address
 * from the account's screen; the bank keeps it and shows it again.
 */
@RunWith(RobolectricTestRunner::class)
class AccountContactDataJobTest {

    /**
     * An empty rule launches no activity; it reaches the Compose content of the screens the test
     * builds.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun changesTheContactAddressOfAnAccount() {
        val bank = StandIn.start()
        val dashboard = login(bank, "firma.doo")
        // The dashboard's business-account row leads to the account preview.
        tapText(dashboard, "Poslovni račun")
        val preview = next(dashboard, AccountPreviewActivity::class.java)
        // The toolbar's account-info action opens the contact-data screen.
        preview.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.accountInfo, 0)
        // The controller is kept so this screen can be torn down before the second opening.
        val opened = Robolectric.buildActivity(AccountContactDataActivity::class.java, nextIntent(preview, AccountContactDataActivity::class.java)).setup()
        val screen = opened.get()

        // The net-banking token comes first; the form shows the account's data. An empty address is refused.
        compose.scrollTo(hasText("Vukovarska"))
        // The street is cleared while the house number stays.
        compose.field("contactAddress").performTextReplacement("")
        submit()
        // The refusal shows as the required-field text on screen.
        compose.scrollTo(hasText(screen.getString(R.string.required_field)))

        compose.field("contactAddress").performTextReplacement("Savska cesta")
        compose.field("houseNumber").performTextReplacement("5")
        submit()
        // The success message is a dialog that must be closed before the screen finishes.
        dialogShowing(screen.getString(R.string.ebc_change_contact_details_success_message))
        answerDialog()
        assertTrue(screen.isFinishing)
        // Destroying the first screen removes its Compose content, so the lookups below find only
        // the second one.
        opened.pause().stop().destroy()

        // Only the last POST to IbanAddressAndContactData is read; the street and house number sit
        // under address.
        val saved = bank.received.last { it.method == "POST" && it.path.endsWith("IbanAddressAndContactData") }.json()
        assertEquals("HR4623600001100022222", saved.getString("iban"))
        assertEquals("Savska cesta", saved.getJSONObject("address").getString("street"))
        assertEquals("5", saved.getJSONObject("address").getString("houseNumber"))

        // Opened again, the screen shows what the bank kept.
        preview.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.accountInfo, 0)
        val again = Robolectric.buildActivity(AccountContactDataActivity::class.java, nextIntent(preview, AccountContactDataActivity::class.java)).setup()
        // The reopened screen shows the street the bank kept.
        compose.scrollTo(hasText("Savska cesta"))
        again.pause().stop().destroy()
    }

    /**
     * Brings the tagged button into view before clicking it, then waits for Compose to go idle so
     * the outcome can be read.
     */
    private fun submit() {
        compose.scrollTo(hasTestTag("submit changes"))
        compose.onNode(hasTestTag("submit changes")).performClick()
        compose.waitForIdle()
    }
}
