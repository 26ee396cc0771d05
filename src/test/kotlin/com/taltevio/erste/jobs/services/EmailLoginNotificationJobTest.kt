package com.taltevio.erste.jobs.services

import android.view.View
import android.widget.CompoundButton
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.ui.banking.settings.BankingSettingsActivity
import com.taltevio.erste.ui.email.EmailLoginNotificationActivity
import com.taltevio.erste.ui.shared.views.ProgressDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The user switches the login e-mail notification from banking settings; the bank keeps the choice and the screen shows it. */
@RunWith(RobolectricTestRunner::class)
class EmailLoginNotificationJobTest {

    @Test
    fun switchesTheLoginEmailFromBankingSettings() {
        val bank = StandIn.start()
        val settings = openMenuItem(login(bank), R.string.application_settings, BankingSettingsActivity::class.java)

        settings.findViewById<View>(R.id.email_notification_option).performClick()
        val screen = next(settings, EmailLoginNotificationActivity::class.java)
        val cell = screen.findViewById<View>(R.id.switchSendingLoginEmailNotification)
        // The bank's answer sets the switch, which the screen then stores and reads back, its loader showing until it is done.
        idleUntil { bank.received.any { it.method == "GET" && it.path.endsWith("/my/settings") && it.query["settingType"] == "10" } &&
            ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing } }
        val before = switch(cell).isChecked
        cell.performClick()

        // The screen stores the choice, then reads the setting back from the bank.
        val sent = bank.received.size
        idleUntil { bank.received.drop(sent).any { it.method == "GET" && it.path.endsWith("/my/settings") } }
        settle()
        val stored = bank.received.last { it.method == "POST" && it.path.endsWith("/my/settings") }.json()
        assertEquals(10, stored.getInt("settingType"))
        assertEquals(!before, JSONObject(stored.getString("settings")).getBoolean("mailLoginNotification"))
        assertEquals(!before, switch(cell).isChecked)
    }

    private fun switch(cell: View) = cell.findViewById<CompoundButton>(R.id.value)
}
