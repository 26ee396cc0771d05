package com.taltevio.erste.jobs.token

import android.app.Dialog
import android.content.Intent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.dialogTexts
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithMToken
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.jobs.services.openMenuItem
import com.taltevio.erste.jobs.token.TokenJobs.calls
import com.taltevio.erste.ui.banking.settings.BankingSettingsActivity
import com.taltevio.erste.ui.contact.client.ClientContactDetailsActivity
import com.taltevio.erste.ui.fingerprint.views.PinView
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.login.token.BankingTokenLoginActivity
import com.taltevio.erste.ui.token.activation.TokenActivationActivity
import com.taltevio.smartbanking.mtoken.TokenNamingHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.bank.objects

/**
 * From banking settings' contact details, the mBanking account deleted: the mToken's PIN again, the bank
 * deletes the client's tokens, the device forgets its own, and Home shows the user logged out.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val bank = StandIn.start()

    @After
    fun stop() = bank.stop()

    @Test
    fun deletesTheClientsTokensAndLogsOut() {
        val settings = openMenuItem(loginWithMToken(), R.string.application_settings, BankingSettingsActivity::class.java)

        click(settings.findViewById(R.id.myInfo))
        val screen = Robolectric.buildActivity(ClientContactDetailsActivity::class.java, nextIntent(settings, ClientContactDetailsActivity::class.java)).setup()
        val details = screen.get()
        // The list shows at once, its delete button with the bank's answer (the client's data).
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Ana Horvat").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasScrollAction()).performScrollToNode(hasTestTag("delete"))
        compose.onNodeWithTag("delete").performClick()
        assertTrue(details.getString(R.string.user_deletion_info_text) in dialogTexts())
        answerDialog()

        val deletion = next(details, BankingTokenLoginActivity::class.java)
        val pin = deletion.findViewById<PinView>(R.id.pinView)
        pin.editText.setText("1111")
        idleUntil { deletion.getString(R.string.wrong_pin_entered) in dialogTexts() }
        answerDialog()
        idleUntil { pin.editText.text.isEmpty() }
        pin.editText.setText("2580")

        val shown = Robolectric.buildActivity(ClientContactDetailsActivity::class.java, nextIntent(deletion, ClientContactDetailsActivity::class.java)).setup()
        val deleted = shown.get()
        // The two deletions go out at once, and the device forgets its token at its own one's answer: the bank's deletions are waited for.
        val serials = { bank.data.getJSONObject("token").getJSONArray("tokens").objects().map { it.getString("serial") } }
        idleUntil(describe = serials) { serials() == listOf("4567890") && TokenNamingHelper.getTokenInfoList().isNullOrEmpty() }
        assertEquals("3456789", calls(bank, "/api/mToken/v1/tokens").single().query["mTokenId"])
        assertEquals(setOf("3" to "1234567", "3" to "3456789"), calls(bank, "mToken_blokada").map { it.xml("p_akcija") to it.xml("p_mtokid_old") }.toSet())

        // The screen's loader shows over its message and closes: the message is the dialog still on screen.
        val message = deleted.getString(R.string.user_deletion_success_info)
        var dialog: Dialog? = null
        idleUntil { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && message in texts(it.window!!.decorView) }; dialog != null }
        click(dialog!!.findViewById(R.id.textPositiveButton))
        val logout = nextIntent(deleted, HomeActivity::class.java)
        // The host's part: Home comes back with CLEAR_TOP, so Android destroys the screens above it (their compositions end).
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, logout.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        listOf(screen, shown).forEach { it.pause().stop().destroy() }
        val loggedOut = Robolectric.buildActivity(HomeActivity::class.java, logout).setup().get()
        click(loggedOut.findViewById(R.id.bankingLoginButton))
        next(loggedOut, TokenActivationActivity::class.java)
    }
}
