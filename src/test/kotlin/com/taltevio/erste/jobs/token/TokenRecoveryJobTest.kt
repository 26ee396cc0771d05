/*
 * Builds the token login screen straight from its intent for the token tk-4567890 (PIN 1470),
 * skipping Home. The first PIN entry must bring the blocked dialog and switch the screen's label
 * to the recovery prompt. After the dialog is confirmed the screen empties the PIN field, and
 * typing the PIN again must open the dashboard. The bank side must show one RecoveryInfo request
 * with status 1, two mTokenLogin requests and the token's stored status set to 2.
 */
package com.taltevio.erste.jobs.token

import android.widget.TextView
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.data.notifications.PushNotificationsTokenStatus
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.TokenDouble
import com.taltevio.erste.jobs.token.TokenJobs.await
import com.taltevio.erste.jobs.token.TokenJobs.awaitDialog
import com.taltevio.erste.jobs.token.TokenJobs.calls
import com.taltevio.erste.jobs.token.TokenJobs.confirmDialog
import com.taltevio.erste.jobs.token.TokenJobs.next
import com.taltevio.erste.ui.fingerprint.views.PinView
import com.taltevio.erste.ui.token.dashboard.TokenDashboardActivity
import com.taltevio.erste.ui.token.login.TokenLoginActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The bank holds the mToken blocked; its PIN recovers it and the login goes on to the token dashboard. */
@RunWith(RobolectricTestRunner::class)
class TokenRecoveryJobTest {
    private val bank = StandIn.start()

    @After
    fun stop() = bank.stop()

    @Test
    fun blockedTokenIsRecoveredWithItsPinAndLogsIn() {
        val app = EbcApplication.instance
        // Push registration is marked as registered in the app's preferences before the login
        // screen is built.
        EbcApplication.preferences().setPushTokenStatus(PushNotificationsTokenStatus.REGISTERED)
        val token = TokenDouble.instance.addToken("tk-4567890", "9999994567890", "Firmin mobitel", "1470")
        val login = Robolectric.buildActivity(TokenLoginActivity::class.java, TokenLoginActivity.buildIntent(app, token)).setup().get()
        val pin = login.findViewById<PinView>(R.id.pinView)

        pin.editText.setText("1470")
        awaitDialog("mToken je blokiran. Upišite PIN za oporavak.")
        assertEquals(app.getString(R.string.token_recovery_enter_pin), login.findViewById<TextView>(R.id.label).text.toString())
        confirmDialog()

        // The screen empties the field after the dialog. The test waits for that before typing, so
        // the new text is not cleared by it.
        await("the PIN field emptied") { pin.editText.takeIf { it.text.isEmpty() } }.setText("1470")
        next(login, TokenDashboardActivity::class.java)
        assertEquals(1, JSONObject(calls(bank, "RecoveryInfo").single().body).getInt("status"))
        // One mTokenLogin is sent per PIN entry: the one answered with the block and the one after
        // recovery.
        assertEquals(2, calls(bank, "mTokenLogin").size)
        // Index 2 of the bank's token list is the record that the recovery must have changed.
        assertEquals(2, bank.data.getJSONObject("token").getJSONArray("tokens").getJSONObject(2).getInt("status"))
    }
}
