/*
 * Drives a banking login by the mToken's PIN under Robolectric. A token with PIN 2580 is
 * registered in TokenDouble, and Home's login button opens BankingTokenLoginActivity. A wrong PIN
 * is typed first and its error dialog is answered, then the right PIN finishes the login. The bank
 * started for each test records what it receives, and the single credentials request is checked
 * from that record.
 */
package com.taltevio.erste.jobs.token

import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.TokenDouble
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.finishLogin
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.ui.fingerprint.views.PinView
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.login.token.BankingTokenLoginActivity
import com.taltevio.smartbanking.handlers.login.LoginMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Banking login with the mToken's PIN, from Home's login button to the dashboard. */
@RunWith(RobolectricTestRunner::class)
class BankingTokenLoginJobTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own bank, and stop() shuts
     * it after the test.
     */
    private val bank = StandIn.start()

    @After
    fun stop() = bank.stop()

    @Test
    fun pinLogsInToBankingWithTheTokensOneTimePassword() {
        TokenDouble.instance.addToken("tk-3456789", "9999993456789", "Stari mobitel", "2580")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // This is set after Home is built but before its login button is clicked, so the chosen
        // method is in place when the click is handled.
        EbcApplication.preferences().setPreferredLoginMethod(LoginMethod.MOBILE_TOKEN)
        click(home.findViewById(R.id.bankingLoginButton))
        val login = next(home, BankingTokenLoginActivity::class.java)
        val pin = login.findViewById<PinView>(R.id.pinView)

        pin.editText.setText("1111")
        TokenJobs.awaitDialog(login.getString(R.string.wrong_pin_entered)) // not the loader that shows while the PIN is checked
        answerDialog()
        // The field is cleared after the wrong PIN. Waiting for that keeps 2580 from being typed
        // into text that is about to be wiped.
        idleUntil { pin.editText.text.isEmpty() }
        pin.editText.setText("2580")

        finishLogin(login)
        // single fails unless exactly one M_0101 request arrived across both PIN attempts.
        val credentials = bank.received.single { it.operation == "M_0101" }
        assertEquals("3456789", credentials.xml("USRNAM"))
        // The password sent is TokenDouble's one-time password, not the PIN typed.
        assertEquals(TokenDouble.instance.otp, credentials.xml("PASWOR"))
    }
}
