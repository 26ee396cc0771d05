/*
 * Opens the token dashboard through TokenJobs and the list of requests waiting for signing, which
 * must hold two rows. The first row must show 120,00 EUR. Tapping it opens the details, where the
 * payment's invoice text and 120.00 must appear. Sign now leads to the result screen, after which
 * TokenDouble and the bank's recorded calls must both show that only SN-1001-1 was confirmed.
 */
package com.taltevio.erste.jobs.token

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.TokenDouble
import com.taltevio.erste.jobs.token.TokenJobs.await
import com.taltevio.erste.jobs.token.TokenJobs.calls
import com.taltevio.erste.jobs.token.TokenJobs.next
import com.taltevio.erste.jobs.token.TokenJobs.open
import com.taltevio.erste.jobs.token.TokenJobs.texts
import com.taltevio.erste.ui.token.signing.details.TransactionNotificationDetailsActivity
import com.taltevio.erste.ui.token.signing.notifications.SignNotificationListActivity
import com.taltevio.erste.ui.token.signing.result.TransactionSigningResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signing requests waiting for the mToken, with their amounts; one payment looked at and approved. */
@RunWith(RobolectricTestRunner::class)
class SignNotificationJobTest {
    private val bank = StandIn.start()

    @After
    fun stop() = bank.stop()

    @Test
    fun paymentWaitingForTheTokenIsShownAndApproved() {
        val dashboard = TokenJobs.tokenDashboard()
        dashboard.findViewById<TextView>(R.id.transactionsSigning).performClick()
        val list = open(dashboard, SignNotificationListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.notificationList)
        await("the two requests") { rows.takeIf { it.childCount == 2 } }
        // The row's texts form the assertion message, so a failure shows what the row did display.
        assertTrue(texts(rows.getChildAt(0)).toString(), "120,00 EUR" in texts(rows.getChildAt(0)))

        rows.getChildAt(0).findViewById<View>(R.id.card).performClick()
        val details = open(list, TransactionNotificationDetailsActivity::class.java)
        val cells = details.findViewById<ViewGroup>(R.id.cellsContainer)
        // The details are awaited until the invoice text Račun 12/2026 appears, rather than read
        // once.
        await("the payment's details") { texts(cells).takeIf { "Račun 12/2026" in it } }
        // The details write the amount as 120.00, unlike the list's 120,00.
        assertTrue(texts(cells).any { "120.00" in it })

        details.findViewById<View>(R.id.signNow).performClick()
        next(details, TransactionSigningResultActivity::class.java)
        // Only SN-1001-1 is confirmed, and the newest bank call matching it carries it as its id
        // path parameter.
        assertEquals(listOf("SN-1001-1"), TokenDouble.instance.confirmed)
        assertEquals("SN-1001-1", calls(bank, "SN-1001-1").last().pathParams["id"])
    }
}
