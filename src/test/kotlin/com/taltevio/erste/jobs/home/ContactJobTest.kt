/*
 * Follows Home's options menu to the contact screen, then to the lost-card report, and ends with
 * the dial intent the report screen starts. Before any screen runs, Robolectric's package manager
 * is given an activity that handles ACTION_DIAL for tel: URIs, so a dial intent can resolve. The
 * contact screen's report entry is a Compose node, found by its test tag through the empty compose
 * rule, which attaches to the Compose content of the activities the test builds.
 */
package com.taltevio.erste.jobs.home

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.clickText
import com.taltevio.erste.jobs.dialogTexts
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.ui.contact.ContactActivity
import com.taltevio.erste.ui.contact.missing_card.ReportMissingCardActivity
import com.taltevio.erste.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From Home's options to the contact screen, then a lost card reported by a call to its hotline. */
@RunWith(RobolectricTestRunner::class)
class ContactJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun reportsMissingCardByDialingItsHotline() {
        val bank = StandIn.start()
        // The phone's dialer, which the host has.
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(dialer)
            // An implicit ACTION_DIAL intent with a tel: URI matches this filter only because it
            // has CATEGORY_DEFAULT and the tel scheme.
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        click(home.findViewById(R.id.options))
        // The options menu is a PopupWindow, so it is reached through the application shadow's
        // latest popup rather than through Home's views.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, home.getString(R.string.contact))
        val contact = Robolectric.buildActivity(ContactActivity::class.java, nextIntent(home, ContactActivity::class.java)).setup().get()

        compose.onNodeWithTag("reportMissingCard").performClick()
        val report = Robolectric.buildActivity(ReportMissingCardActivity::class.java, nextIntent(contact, ReportMissingCardActivity::class.java)).setup().get()
        // Tapping the maestro entry first asks about the call, and the local-call text must be in
        // that dialog.
        click(report.findViewById(R.id.maestro))
        assertTrue(home.getString(R.string.local_call) in dialogTexts())
        // The positive button is found on the latest dialog, the one that shows the local-call
        // text.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textPositiveButton))

        val dial = shadowOf(report).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Both sides are compared as decoded scheme-specific parts, so the space in the number
        // matches whether or not the app encoded it.
        assertEquals(Uri.parse("tel:0800 0002").schemeSpecificPart, dial.data!!.schemeSpecificPart)
        bank.stop()
    }
}
