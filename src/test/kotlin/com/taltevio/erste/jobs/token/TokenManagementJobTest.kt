package com.taltevio.erste.jobs.token

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.token.TokenJobs.await
import com.taltevio.erste.jobs.token.TokenJobs.awaitDialog
import com.taltevio.erste.jobs.token.TokenJobs.calls
import com.taltevio.erste.jobs.token.TokenJobs.confirmDialog
import com.taltevio.erste.jobs.token.TokenJobs.open
import com.taltevio.erste.jobs.token.TokenJobs.row
import com.taltevio.erste.jobs.token.TokenJobs.texts
import com.taltevio.erste.ui.token.management.TokenManagementActivity
import com.taltevio.erste.ui.token.rename.TokenRenameActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPopupMenu

/** The client's mTokens, listed by the bank; another device's token blocked and enabled again; this one renamed. */
@RunWith(RobolectricTestRunner::class)
class TokenManagementJobTest {
    private val bank = StandIn.start()

    @After
    fun stop() = bank.stop()

    @Test
    fun listsTheClientsTokensAndBlocksAndEnablesOne() {
        val dashboard = TokenJobs.tokenDashboard()
        dashboard.findViewById<TextView>(R.id.tokenManagement).performClick()
        val management = open(dashboard, TokenManagementActivity::class.java)
        val list = management.findViewById<RecyclerView>(R.id.tokenList)
        val app = management.application

        // The row must first read active, so the action that follows is a block.
        val old = row(list, "Stari mobitel")
        assertTrue(texts(old).contains(app.getString(R.string.active)))
        old.findViewById<TextView>(R.id.action).performClick()
        confirmDialog()
        // The row is looked up again on every frame because the list is redrawn when the bank
        // answers. takeIf keeps returning null until the row shows the blocked text.
        await("the old phone blocked") { row(list, "Stari mobitel").takeIf { app.getString(R.string.blocked) in texts(it) } }
        // The other device's token id is read from the p_mtokid_old field of the one SOAP request.
        assertEquals("3456789", calls(bank, "mToken_blokada").single().xml("p_mtokid_old"))

        // Presses the latest dialog's button before the row's action is tapped a second time.
        confirmDialog()
        row(list, "Stari mobitel").findViewById<TextView>(R.id.action).performClick()
        confirmDialog()
        await("the old phone enabled again") { row(list, "Stari mobitel").takeIf { app.getString(R.string.active) in texts(it) } }

        assertEquals(2, bank.data.getJSONObject("token").getJSONArray("tokens").getJSONObject(1).getInt("status"))
        assertEquals("3456789", JSONObject(calls(bank, "EnableToken").single().body).getString("mTokenIdTarget"))
    }

    @Test
    fun renamesTheCurrentTokenWithTheBanksMessage() {
        val dashboard = TokenJobs.tokenDashboard()
        dashboard.findViewById<TextView>(R.id.tokenManagement).performClick()
        val management = open(dashboard, TokenManagementActivity::class.java)
        // The options control of the current token's row opens a popup menu.
        row(management.findViewById<RecyclerView>(R.id.tokenList), "Anin mobitel").findViewById<View>(R.id.options).performClick()
        // The change-name item is run straight on the popup Robolectric recorded last, without
        // drawing the menu.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.changeName, 0)
        val rename = open(management, TokenRenameActivity::class.java)
        // The name field is filled in asynchronously, so the test waits until it holds the current
        // name before typing.
        val name = await("the token's name") { rename.findViewById<EditText>(R.id.name).takeIf { it.text.toString() == "Anin mobitel" } }
        name.setText("Novi mobitel")
        // The submit button must already be enabled once the name differs.
        rename.findViewById<View>(R.id.submit).also { assertTrue(it.isEnabled) }.performClick()

        awaitDialog("mToken je preimenovan u Novi mobitel.")
        // Index 0 of the bank's token list is the current token.
        assertEquals("Novi mobitel", bank.data.getJSONObject("token").getJSONArray("tokens").getJSONObject(0).getString("name"))
    }
}
