/*
 * Checks the consents screens against the bank, once opened from banking settings for a craft
 * client and once as the prompt the dashboard starts when a mandatory consent is unanswered.
 * Results between activities are handed over by hand with `receiveResult`: the details screen's
 * result intent goes to the consents list, and the prompt's result code goes to the dashboard. The
 * `consent` helper waits for the list to fill and finds a row by its title, so options are chosen
 * on the same rows the user sees. What the bank received is read from its last PUT body, and what
 * it kept is read from its data.
 */
package com.taltevio.erste.jobs.services

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.ui.banking.settings.BankingSettingsActivity
import com.taltevio.erste.ui.consents.ConsentDetailsActivity
import com.taltevio.erste.ui.consents.ConsentView
import com.taltevio.erste.ui.consents.ConsentsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.bank.objects

/** The user gives a marketing consent (and its channels) from banking settings, or a mandatory one the dashboard asks for; the bank keeps it. */
@RunWith(RobolectricTestRunner::class)
class ConsentsJobTest {

    @Test
    fun givesAConsentFromBankingSettings() {
        val bank = StandIn.start()
        // Banking settings show Consents to a craft client.
        val settings = openMenuItem(login(bank, "obrt.craft"), R.string.application_settings, BankingSettingsActivity::class.java)

        // Asserting `isShown` before the click proves the Consents entry is visible to this
        // client.
        settings.findViewById<View>(R.id.consents).also { assertTrue(it.isShown) }.performClick()
        val consents = next(settings, ConsentsActivity::class.java)
        // Choosing the positive option on a consent that has channels starts the details screen,
        // which `next` picks up.
        consent(consents, "Personalised offers").findViewById<RadioButton>(R.id.positiveOption).performClick()

        // A consent with channels opens its details with every channel granted; confirming brings them back.
        val details = next(consents, ConsentDetailsActivity::class.java)
        details.findViewById<View>(R.id.confirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
        // The result must come back with the same intent the list started for result, together
        // with the details' result intent that carries the channels.
        shadowOf(consents).receiveResult(shadowOf(consents).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(details).resultIntent)
        consents.findViewById<View>(R.id.confirm).performClick()

        dialogShowing(consents.getString(R.string.consents_saved_message_1))
        answerDialog()
        val sent = JSONObject(bank.received.last { it.method == "PUT" }.body).getJSONArray("consents")
        // The list is compared in order, so the PUT must carry exactly these three codes in this
        // order, each given.
        assertEquals(listOf("MKT" to true, "MKT-EMAIL" to true, "DATA" to true),
            (0 until sent.length()).map { sent.getJSONObject(it).let { c -> c.getString("consentCode") to c.getBoolean("isGiven") } })

        // The bank keeps the consent given.
        val kept = bank.data.getJSONObject("services").getJSONObject("consents").getJSONArray("3001").getJSONObject(0)
        assertEquals("MKT", kept.getJSONObject("purpose").getString("consentCode"))
        assertTrue(kept.getBoolean("isGiven"))
    }

    @Test
    fun answersTheMandatoryConsentTheDashboardAsksFor() {
        val bank = StandIn.start()
        // Ana has not yet answered the bank's mandatory data-processing consent.
        val dataProcessing = bank.data.getJSONObject("services").getJSONObject("consents").getJSONArray("1001").objects()
            .single { it.getJSONObject("purpose").getString("consentCode") == "DATA" }.put("isGiven", false).put("isDeclared", false)
        val dashboard = login(bank)

        // The request intent is kept so that the prompt's answer can be handed back to the
        // dashboard with it later.
        val request = nextIntent(dashboard, ConsentsActivity::class.java)
        val prompt = Robolectric.buildActivity(ConsentsActivity::class.java, request).setup().get()
        val confirm = prompt.findViewById<View>(R.id.confirm)
        val option = consent(prompt, "Data processing").findViewById<RadioButton>(R.id.positiveOption)
        // Confirm stays disabled until the mandatory consent has an answer.
        assertFalse(confirm.isEnabled)
        option.performClick()
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        dialogShowing(prompt.getString(R.string.consents_saved_message_1))
        answerDialog()
        assertTrue(dataProcessing.getBoolean("isGiven") && dataProcessing.getBoolean("isDeclared"))

        // Answered, the dashboard goes on with its start-up: the request-payment tutorial.
        shadowOf(dashboard).receiveResult(request, shadowOf(prompt).resultCode, null)
        idleUntil { dashboard.findViewById<View>(R.id.requestPaymentTutorialOverlay).isShown }
    }

    /**
     * Rows are added after the screen loads, so the helper waits for at least one child; `first`
     * throws if no row has that title, and every child is cast to `ConsentView`.
     */
    private fun consent(screen: ConsentsActivity, title: String): ConsentView {
        val list = screen.findViewById<android.view.ViewGroup>(R.id.consentList)
        idleUntil { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) as ConsentView }.first { it.consent.title == title }
    }
}
