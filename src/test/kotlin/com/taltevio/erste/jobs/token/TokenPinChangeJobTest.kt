/*
 * Reaches the PIN change screen from the dashboard through token management and the current
 * token's options popup. A local helper fills the current, new and confirmation cells and taps
 * submit. The first attempt reuses the current PIN as the new one and must be refused with a
 * dialog. The second, made after the button's tap interval, must succeed. It must store the new
 * PIN in the token double and send exactly one ChangeMPinInfo request.
 */
package com.taltevio.erste.jobs.token

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.TokenDouble
import com.taltevio.erste.jobs.token.TokenJobs.awaitDialog
import com.taltevio.erste.jobs.token.TokenJobs.calls
import com.taltevio.erste.jobs.token.TokenJobs.confirmDialog
import com.taltevio.erste.jobs.token.TokenJobs.open
import com.taltevio.erste.jobs.token.TokenJobs.row
import com.taltevio.erste.ui.shared.views.cells.ChangePinCell
import com.taltevio.erste.ui.token.management.TokenManagementActivity
import com.taltevio.erste.ui.token.pin.change.TokenPinChangeActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPopupMenu

/** Change the mToken's PIN from the token's options; the bank hears of it. */
@RunWith(RobolectricTestRunner::class)
class TokenPinChangeJobTest {
    private val bank = StandIn.start()

    @After
    fun stop() = bank.stop()

    @Test
    fun newPinReplacesTheOldOneAndTheBankIsTold() {
        val dashboard = TokenJobs.tokenDashboard()
        dashboard.findViewById<TextView>(R.id.tokenManagement).performClick()
        val management = open(dashboard, TokenManagementActivity::class.java)
        row(management.findViewById<RecyclerView>(R.id.tokenList), "Anin mobitel").findViewById<View>(R.id.options).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.changePin, 0)
        val change = open(management, TokenPinChangeActivity::class.java)
        // Captures the change screen, so every call types into the same three cells and submits.
        fun type(current: String, new: String, confirmed: String) {
            change.findViewById<ChangePinCell>(R.id.currentPin).valueEditText.setText(current)
            change.findViewById<ChangePinCell>(R.id.newPin).valueEditText.setText(new)
            change.findViewById<ChangePinCell>(R.id.confirmNewPin).valueEditText.setText(confirmed)
            change.findViewById<View>(R.id.submit).performClick()
        }

        // The new PIN equals the current one, which the screen must refuse.
        type("2580", "2580", "2580")
        awaitDialog(change.getString(R.string.mtoken_mpins_must_differ))
        // Closes the refusal dialog so the form can be used again.
        confirmDialog()

        Thread.sleep(500) // the submit button takes one tap each 500 ms
        type("2580", "1357", "1357")
        awaitDialog(change.getString(R.string.mtoken_mpin_successfully_changed))
        // The token double keeps PINs keyed by token id, so the new PIN is read under tk-1234567.
        assertEquals("1357", TokenDouble.instance.pins["tk-1234567"])
        // single() also proves that the refused attempt sent nothing, because only one
        // ChangeMPinInfo request was received.
        assertEquals("1234567", JSONObject(calls(bank, "ChangeMPinInfo").single().body).getString("mTokenId"))
    }
}
