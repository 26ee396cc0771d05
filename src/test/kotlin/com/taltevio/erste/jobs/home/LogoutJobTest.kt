/*
 * Logs in with the display card, presses back on the dashboard and confirms the dialog. It then
 * expects Home to start and the bank to receive an M_0001 request.
 */
package com.taltevio.erste.jobs.home

import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.ui.home.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log out from the dashboard, back to Home. */
@RunWith(RobolectricTestRunner::class)
class LogoutJobTest {

    @Test
    fun logsOutToHome() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank)

        dashboard.onBackPressed()
        answerDialog()
        nextIntent(dashboard, HomeActivity::class.java)
        // idleUntil keeps the looper running until the request is recorded, not merely started.
        idleUntil { bank.received.any { it.operation == "M_0001" } }
        bank.stop()
    }
}
