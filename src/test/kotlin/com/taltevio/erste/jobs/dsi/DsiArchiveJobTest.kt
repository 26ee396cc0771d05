/*
 * Opens the signing inbox through the token login and cancels a pending contract with a typed
 * reason. It then opens the archive and filters it to cancelled signings from 1 November. The bank
 * is one instance per test, started with the field and stopped after the test, and its data and
 * received requests are checked after each step. The archive starts the filter screen for a
 * result, so the test builds that screen from the intent and hands its result back itself, which
 * makes the archive reload with the filter.
 */
package com.taltevio.erste.jobs.dsi

import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.ui.accounts.transactions.filter.data.FilterDatePickerView
import com.taltevio.erste.ui.dsi.archive.filter.DsiContractFilterActivity
import com.taltevio.erste.ui.dsi.archive.list.DsiArchiveListActivity
import com.taltevio.erste.ui.dsi.cancel.DsiCancelSigningActivity
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A pending signing cancelled from the inbox with a reason, then the archive filtered to cancelled signings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class DsiArchiveJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Created with the test instance, so each test method gets a bank of its own.
     */
    private val bank = StandIn.start()

    /**
     * Stops the bank after each test, even when an assertion has failed.
     */
    @After
    fun stop() = bank.stop()

    @Test
    fun cancelsASigningAndFiltersTheArchive() {
        // get() takes the activity from the controller that openInbox returns; the controller
        // itself is not kept.
        val list = openInbox().get()
        compose.awaitText("Savings account contract")
        compose.onNodeWithText(list.getString(R.string.pki_document_cancel_action_sheet_title), ignoreCase = true).performClick()
        // Answers yes to the cancel prompt, which leads to the cancel screen.
        compose.onNodeWithText(list.getString(R.string.yes), ignoreCase = true).performClick()

        val cancel = next(list, DsiCancelSigningActivity::class.java)
        // The reason field is found as the node that accepts text input.
        compose.onNode(hasSetTextAction()).performTextInput("Wrong amount")
        compose.onNodeWithText(cancel.getString(R.string.confirm), ignoreCase = true).performClick()
        compose.awaitText(cancel.getString(R.string.pki_document_reject_success_message))
        val contract = bank.data.getJSONObject("services").getJSONObject("dsi").getJSONObject("contracts").getJSONArray("1001").getJSONObject(0)
        // Status 16 is also the filterStatus that the archive filter later sends for cancelled
        // signings.
        assertEquals(16, contract.getInt("status"))
        assertEquals("Wrong amount", contract.getString("refusalReason"))

        // The archive, filtered to cancelled signings since 1 November (both archived contracts are in the period): the bank
        // is asked for them, the signed contract leaves the list and the cancelled one stays.
        compose.onNodeWithText(list.getString(R.string.pki_inbox_show_archive), ignoreCase = true).performClick()
        val archive = next(list, DsiArchiveListActivity::class.java)
        compose.awaitText("Card limit change")
        // The filter icon: the toolbar's button on the right.
        compose.onAllNodes(SemanticsMatcher("the filter icon") {
            // Bounds are in the root's pixels: a button with its top above 64 and its left edge
            // past 300, and the first such match is clicked.
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.boundsInRoot.top < 64 && it.boundsInRoot.left > 300
        })[0].performClick()
        val forResult = shadowOf(archive).nextStartedActivityForResult
        // Robolectric does not start the filter screen by itself, so it is built from the intent
        // the archive started for a result.
        val filterScreen = Robolectric.buildActivity(DsiContractFilterActivity::class.java, forResult.intent).setup()
        val filter = filterScreen.get()
        filter.findViewById<FilterDatePickerView>(R.id.dateFrom).value = DateTime(2026, 11, 1, 0, 0)
        click(filter.findViewById<View>(R.id.canceled))
        // The app goes to the background and comes back before the filter is sent: the chosen status stays.
        filterScreen.pause().stop().restart().start().resume()
        click(filter.findViewById<View>(R.id.submit))
        // Hands the filter's result code and intent to the archive as if the filter had finished
        // normally.
        shadowOf(archive).receiveResult(forResult.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // The request must carry the chosen status and the date set on dateFrom, written as
        // year-month-day.
        idleUntil { bank.received.any { it.path.endsWith("/signings/archive") && it.query["filterStatus"] == "16" && it.query["fromDate"] == "2026-11-01" } }
        // Waits up to ten seconds for the signed contract to drop out of the filtered list.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Card limit change")).fetchSemanticsNodes().isEmpty() }
        compose.awaitText("Savings account contract")
        // The earlier cancel was sent as a POST to the contract's cancel path.
        assertTrue(bank.received.any { it.method == "POST" && it.path.endsWith("/Signings/9101/cancel") })
    }
}
