/*
 * Checks that the missing-card report screen dials a different hotline for each card. A fake
 * dialer that accepts dial intents for tel URIs is registered first. For each card, the test
 * clicks the card's view, then one button of the newest dialog, and reads the action and number of
 * the intent the screen started.
 */
package com.taltevio.erste.ui.contact

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.ui.contact.missing_card.ReportMissingCardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Contact (its job test calls the Maestro hotline locally): each card's own hotline, for a local or a roaming call. */
@RunWith(RobolectricTestRunner::class)
class ContactActivityTest {

    /**
     * The Robolectric application, whose package manager the fake dialer is added to.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachCardOffersItsOwnHotlineForALocalOrARoamingCall() {
        // A made-up package and class; only its intent filter matters.
        val dialer = ComponentName("dialer.example", "dialer.example.Dial")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        // The filter matches what a dial intent for a tel URI carries: ACTION_DIAL, the default
        // category and the tel scheme. An intent started with startActivity resolves against this.
        shadowOf(app.packageManager).addIntentFilterForActivity(
            dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") }
        )
        // setup() drives the screen through create, start and resume, so its views exist and can
        // be clicked.
        val report = Robolectric.buildActivity(ReportMissingCardActivity::class.java).setup().get()

        // Each pair is a card view id and the dialog button to press for it. The map runs in list
        // order, so each step reads the intent its own clicks started.
        val dialled = listOf(R.id.maestro to R.id.textPositiveButton, R.id.visa to R.id.textNegativeButton).map { (card, call) ->
            report.findViewById<View>(card)!!.performClick()
            // getLatestDialog returns the dialog the card click just opened.
            ShadowDialog.getLatestDialog().findViewById<View>(call)!!.performClick()
            // nextStartedActivity pops the oldest unread started intent. For a tel URI the
            // scheme-specific part is the number after "tel:".
            shadowOf(report).nextStartedActivity.let { it.action to it.data!!.schemeSpecificPart }
        }
        // The order matches the list above: Maestro with the positive button, then Visa with the
        // negative button.
        assertEquals(listOf(Intent.ACTION_DIAL to "0800 0002", Intent.ACTION_DIAL to "+ 385 1 0000 001"), dialled)
    }
}
