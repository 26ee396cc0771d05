package com.taltevio.erste.ui.shared

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.ui.contact.ContactActivity
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.shared.utils.SessionUtils
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.service.SmartbankingService
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logout on a Compose screen: the session service's timeout event ends an expired session with its message. */
@RunWith(RobolectricTestRunner::class)
class SmartComposeActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aTimeoutOnAComposeScreenShowsTheExpiredSessionAndLogsOut() {
        val bank = StandIn.start()
        // A session as the login starts it: Android starts the session service, which the handler binds.
        val service = Robolectric.buildService(SmartbankingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SmartbankingService::class.java), service.onBind(null))
        SessionHandler.startSession(app, Client(), null)
        service.onStartCommand(null, 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // Screens that earlier tests left resumed are still on the app's bus; only this one is in front.
        val bus = EventBus.getDefault()
        (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>)
            .keys.toList().forEach { bus.unregister(it) }
        val contact = Robolectric.buildActivity(ContactActivity::class.java).create().start().visible().get()
        SessionUtils.registerForSessionEvents(contact) // as onResume does, without its account preload
        // The last user activity was long ago.
        SessionHandler::class.java.getDeclaredField("timestamp").apply { isAccessible = true }.setLong(null, 0L)

        // As the service's ping posts it, from its own thread.
        Thread { bus.post(SmartbankingService.SessionTimeoutEvent()) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(contact.getString(R.string.session_exipred), dialog.findViewById<TextView>(R.id.dialogBody).text.toString())
        dialog.findViewById<View>(R.id.textPositiveButton).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(contact).nextStartedActivity.component!!.className)
        assertFalse(SessionHandler.getInstance(app).isSessionInProgress)
        SessionUtils.unregisterFromSessionEvents(contact)
        bank.stop()
    }
}
