/*
 * Checks that stopping the session clears the SoapProxy session id and cancels the notifications
 * posted during the session.
 */
package com.taltevio.smartbanking.handlers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.core.app.NotificationCompat
import hr.taltevio.data.proxies.SoapProxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionHandlerTest {

    @Test
    fun loggingOutDropsTheSessionIdAndTheSessionsNotifications() {
        val app = RuntimeEnvironment.getApplication()
        // The host's part: a device has an ANDROID_ID (the app's device id, read by the bank's client).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1c0a9e3b7d2468")
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A channel is made so that the notification can be posted with channel id c.
        notifications.createNotificationChannel(NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT))
        // One notification is posted, so the count falls from 1 to 0 only through stopSession.
        notifications.notify(420, NotificationCompat.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build())
        // Set just before stopSession, so the clearing can only come from it.
        SoapProxy.setSessionId("session-1")

        SessionHandler.stopSession(app)

        assertEquals("", SoapProxy.getSessionId())
        assertEquals(0, shadowOf(notifications).allNotifications.size)
    }
}
