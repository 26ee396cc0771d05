/*
 * Drives the mToken login through the real screens under Robolectric. A token double holding PIN
 * 2580 is registered, Home is built, its mToken button leads to the token login screen, and a
 * wrong PIN and then the right one are typed there. The wrong PIN must be refused on the device,
 * with a dialog and no mTokenLogin request. The right one must open the dashboard after exactly
 * one mTokenLogin that carries the token's id and the double's OTP.
 */
package com.taltevio.erste.jobs.token

import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.TokenDouble
import com.taltevio.erste.jobs.token.TokenJobs.await
import com.taltevio.erste.jobs.token.TokenJobs.awaitDialog
import com.taltevio.erste.jobs.token.TokenJobs.calls
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.ui.beltetra.BeltetraPromptActivity
import com.taltevio.erste.ui.home.HomeActivity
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
import org.robolectric.RuntimeEnvironment
import standin.bank.StandInBank

/** Log in to the mToken alone (Home's mToken button, its PIN), to the token dashboard. */
@RunWith(RobolectricTestRunner::class)
class TokenLoginJobTest {
    private val bank: StandInBank = StandIn.start()

    @After
    fun stop() = bank.stop()

    @Test
    fun pinLogsInToTheTokenDashboard() {
        val app = RuntimeEnvironment.getApplication()
        TokenDouble.instance.addToken("tk-1234567", "9999991234567", "Anin mobitel", "2580")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        nextIntent(home, BeltetraPromptActivity::class.java) // Home's first-run prompt, started before the token screens
        // Setting the text is enough to submit: the PIN view reacts to a full PIN without a
        // separate button.
        click(home.findViewById(R.id.tokenLoginButton))
        val login = next(home, TokenLoginActivity::class.java)
        val pin = login.findViewById<PinView>(R.id.pinView)

        pin.editText.setText("1111")
        awaitDialog(app.getString(R.string.wrong_pin_entered))
        TokenJobs.confirmDialog()
        // Zero requests shows that the wrong PIN was refused on the device and never reached the
        // bank.
        assertEquals(0, calls(bank, "mTokenLogin").size)

        pin.editText.setText("2580")
        TokenJobs.next(login, TokenDashboardActivity::class.java)
        // The sent mTokenId is 1234567, which is the token id added above without its tk- prefix.
        val sent = JSONObject(calls(bank, "mTokenLogin").single().body)
        assertEquals("1234567", sent.getString("mTokenId"))
        assertEquals(TokenDouble.instance.otp, sent.getString("userOtp"))
        // The notice request is sent after the dashboard opens, so the test waits for it instead
        // of asserting at once.
        await("the login notice") { calls(bank, "/api/CRM/v1/allinfo").firstOrNull() }
    }
}
