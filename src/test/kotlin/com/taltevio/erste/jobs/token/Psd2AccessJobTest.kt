/*
 * Opens the token dashboard through TokenJobs, goes to the signing list, and picks its second
 * request, which opens Psd2FlowActivity. There the client Primjer d.o.o. and then one account are
 * clicked, after which the flow returns to the list. The bank's recorded POSTs must show the
 * client's ecsId and the chosen account, tied to the request's transaction id.
 */
package com.taltevio.erste.jobs.token

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.token.TokenJobs.await
import com.taltevio.erste.jobs.token.TokenJobs.next
import com.taltevio.erste.jobs.token.TokenJobs.open
import com.taltevio.erste.jobs.token.TokenJobs.row
import com.taltevio.erste.ui.psd2.flow.Psd2FlowActivity
import com.taltevio.erste.ui.token.signing.notifications.SignNotificationListActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A third party's (PSD2) request: the user picks the client and the account it may use. */
@RunWith(RobolectricTestRunner::class)
class Psd2AccessJobTest {
    private val bank = StandIn.start()

    @After
    fun stop() = bank.stop()

    @Test
    fun userPicksTheClientAndTheAccountForTheThirdParty() {
        val dashboard = TokenJobs.tokenDashboard()
        dashboard.findViewById<TextView>(R.id.transactionsSigning).performClick()
        val list = open(dashboard, SignNotificationListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.notificationList)
        // Both requests must be listed before the row at index 1, the second one, is clicked.
        await("the two requests") { rows.takeIf { it.childCount == 2 } }

        rows.getChildAt(1).findViewById<View>(R.id.card).performClick()
        val flow = open(list, Psd2FlowActivity::class.java)
        row(await("the client list") { flow.findViewById<RecyclerView>(R.id.clientList) }, "Primjer d.o.o.").performClick()
        val accounts = await("the account list") { flow.findViewById<RecyclerView>(R.id.accountList) }
        row(accounts, "HR4623600001100022222").performClick()

        // The return to the list is waited for before the bank's POSTs are read.
        next(flow, SignNotificationListActivity::class.java)
        // single fails unless exactly one POST to a clients path was recorded.
        assertEquals("2001", JSONObject(bank.received.single { it.method == "POST" && it.path.startsWith("/api/psd2/v1/clients/") }.body).getString("ecsId"))
        val chosen = JSONObject(bank.received.single { it.method == "POST" && it.path.startsWith("/api/psd2/v1/accounts/") }.body)
        assertEquals("HR4623600001100022222", chosen.getJSONArray("accounts").getJSONObject(0).getString("accountId"))
        // SN-1001-2 ties the account choice to the second request.
        assertEquals("SN-1001-2", chosen.getString("transactionId"))
    }
}
