package com.taltevio.erste.jobs.home

import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard lists the client's current accounts with their IBAN and balance. */
@RunWith(RobolectricTestRunner::class)
class AccountsJobTest {

    @Test
    fun dashboardListsTheClientsAccounts() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank)

        // If the wait fails, describe prints the dashboard's texts.
        idleUntil(describe = { texts(dashboard.window.decorView) }) {
            texts(dashboard.window.decorView).containsAll(listOf("Tekući račun", "HR26 2360 0003 2000 1234 5", "1.520,45 EUR"))
        }
        bank.stop()
    }
}
