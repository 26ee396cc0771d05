/*
 * Drives the client contact details screen, reached from banking settings after a login against
 * the bank from `StandIn.start()`, and checks both what the Compose form shows and the requests
 * the bank records. Robolectric only records the intent a tap fires, so each test builds the
 * screen itself from that intent. It then tears the screen down with pause, stop and destroy. The
 * `submit` helper scrolls, clicks and waits for idle, so that validation messages and dialogs are
 * in place before the next check.
 */
package com.taltevio.erste.jobs.services

import android.view.View
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.ui.banking.settings.BankingSettingsActivity
import com.taltevio.erste.ui.contact.client.ClientContactDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The user changes the contact e-mail in My info (banking settings); the bank keeps it and shows it again; a craft client asks to verify it. */
@RunWith(RobolectricTestRunner::class)
class ClientContactDetailsJobTest {

    /**
     * The empty rule launches nothing itself; it searches the Compose content of whatever activity
     * the test builds, so the screen can be opened from the intent banking settings produced.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun changesTheContactEmail() {
        val bank = StandIn.start()
        val settings = openMenuItem(login(bank), R.string.application_settings, BankingSettingsActivity::class.java)
        settings.findViewById<View>(R.id.myInfo).performClick()
        // Building the activity from the recorded intent and running setup takes it to resumed,
        // which is when its Compose form can be queried.
        val opened = Robolectric.buildActivity(ClientContactDetailsActivity::class.java,
            nextIntent(settings, ClientContactDetailsActivity::class.java)).setup()
        val screen = opened.get()

        // The form shows the client's details; an e-mail without a domain is refused.
        compose.scrollTo(hasText("ana@example.com"))
        // An address that ends at the at sign has no domain, so submitting it must bring up the
        // wrong-format message.
        compose.field("email").performTextReplacement("ana.novak@")
        submit()
        compose.scrollTo(hasText(screen.getString(R.string.pa_wrong_email_format)))

        // `performTextReplacement` replaces the whole field, so the rejected value cannot remain
        // in front of the valid one.
        compose.field("email").performTextReplacement("ana.novak@example.com")
        submit()
        dialogShowing("Contact details saved")
        // `last` picks the newest request of that operation, and it throws if there is none,
        // failing the test; the two checks read fields from that request's XML body.
        val update = bank.received.last { it.operation == "M_0701" }
        assertEquals("ana.novak@example.com", update.xml("EMAILA"))
        assertEquals("1001", update.xml("MATKLI"))
        answerDialog()
        assertTrue(screen.isFinishing)
        // Destroying this screen before a second is built leaves the rule one scrollable list to
        // find, since `onNode(hasScrollAction())` fails when two match.
        opened.pause().stop().destroy()

        // Opened again, the screen shows what the bank kept.
        click(settings.findViewById(R.id.myInfo))
        val again = Robolectric.buildActivity(ClientContactDetailsActivity::class.java,
            nextIntent(settings, ClientContactDetailsActivity::class.java)).setup()
        // The first screen is destroyed, so the new address can only come from what the bank now
        // returns to the new screen.
        compose.scrollTo(hasText("ana.novak@example.com"))
        again.pause().stop().destroy()
    }

    @Test
    fun craftClientAsksToVerifyTheContactEmail() {
        val bank = StandIn.start()
        val settings = openMenuItem(login(bank, "obrt.craft"), R.string.application_settings, BankingSettingsActivity::class.java)
        settings.findViewById<View>(R.id.myInfo).performClick()
        val opened = Robolectric.buildActivity(ClientContactDetailsActivity::class.java,
            nextIntent(settings, ClientContactDetailsActivity::class.java)).setup()
        val screen = opened.get()

        // A craft client's e-mail not yet verified: the button asks the bank to send a verification link.
        val verify = hasText(screen.getString(R.string.email_verification_button_text))
        compose.scrollTo(verify)
        compose.onNode(verify).assertIsEnabled().performClick()
        dialogShowing("A verification link was sent to obrt.maric@example.com")
        assertEquals("obrt.maric@example.com", bank.received.last { it.operation == "M_0701_MAIL_VERIFY" }.xml("CONTACT_EMAIL"))
        answerDialog()

        // Loaded again, the e-mail is in verification.
        compose.scrollTo(hasText(screen.getString(R.string.email_verification_process_in_progress_info_text)))
        opened.pause().stop().destroy()
    }

    private fun submit() {
        compose.scrollTo(hasTestTag("submit"))
        compose.onNode(hasTestTag("submit")).performClick()
        compose.waitForIdle()
    }
}
