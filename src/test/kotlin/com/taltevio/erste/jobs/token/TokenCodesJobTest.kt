/*
 * Opens the token dashboard through TokenJobs and checks two codes. The one-time password screen
 * must show TokenDouble's otp and the serial 1234567 split over two views. The challenge-response
 * screen must keep Generate disabled for an emptied challenge, and after 73915 it must show
 * TokenDouble's challengeResponse.
 */
package com.taltevio.erste.jobs.token

import android.widget.TextView
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.TokenDouble
import com.taltevio.erste.jobs.token.TokenJobs.await
import com.taltevio.erste.jobs.token.TokenJobs.open
import com.taltevio.erste.ui.token.cr.TokenChallengeResponseActivity
import com.taltevio.erste.ui.token.otp.TokenOneTimePasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A one-time password and a challenge-response code from the token dashboard. */
@RunWith(RobolectricTestRunner::class)
class TokenCodesJobTest {
    private val bank = StandIn.start()

    @After
    fun stop() = bank.stop()

    @Test
    fun dashboardGivesAOneTimePasswordAndAResponseToAChallenge() {
        val dashboard = TokenJobs.tokenDashboard()

        dashboard.findViewById<TextView>(R.id.netBankingLogin).performClick()
        val otp = open(dashboard, TokenOneTimePasswordActivity::class.java)
        // The one-time password is awaited until its text is no longer empty.
        await("the one-time password") { otp.findViewById<TextView>(R.id.otp).text.toString().ifEmpty { null } }
        assertEquals(TokenDouble.instance.otp, otp.findViewById<TextView>(R.id.otp).text.toString())
        // The two halves together must read 1234567.
        assertEquals("1234567", otp.findViewById<TextView>(R.id.serialNumberFirstHalf).text.toString() +
            otp.findViewById<TextView>(R.id.serialNumberSecondHalf).text)

        dashboard.findViewById<TextView>(R.id.challengeResponse).performClick()
        val cr = open(dashboard, TokenChallengeResponseActivity::class.java)
        val generate = cr.findViewById<TextView>(R.id.generate)
        val challenge = cr.findViewById<TextView>(R.id.challenge)
        // Typing and then clearing checks that an emptied challenge disables Generate again, not
        // only that it starts disabled.
        challenge.text = "7"
        challenge.text = ""
        assertFalse(generate.isEnabled)
        challenge.text = "73915"
        generate.performClick()
        // The test only checks that the response equals TokenDouble's challengeResponse once
        // Generate is clicked.
        await("the response") { cr.findViewById<TextView>(R.id.response).text.toString().takeIf { it == TokenDouble.instance.challengeResponse } }
    }
}
