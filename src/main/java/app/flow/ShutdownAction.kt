/*
 * Tears down SDK-wide state and first clears the tracker's session. When a job manager with an
 * application exists, it unregisters the broadcast collector if ReceiverRegistry marks it
 * registered, cancels the scheduled job and drops the application reference. Last, it puts back
 * the cookie handler wrapped by an IgnoringCookieHandler, reversing what RestartAction installs.
 */
package app.flow

import android.util.Log
import app.background.JobSchedulerHelper
import broadcast.ReceiverRegistry
import app.cookies.IgnoringCookieHandler
import java.net.CookieHandler
import app.core.PrefsHolder
import net.ixsalor.logTagOf

internal class ShutdownAction(val tracker: SdkController) : Function0<Unit> {
    override fun invoke() {
        tracker.session = null
        val jobManager = PrefsHolder.instance?.jobManager
        if (jobManager != null) {
            if (DebugFlags.enabled) {
                val tag = logTagOf(jobManager)
                "Stop".chunked(4000).forEach { Log.d(tag, it) }
            }
            val application = jobManager.application
            if (application != null) {
                for (collector in listOf(jobManager.collectorProvider.broadcastCollector.value)) {
                    if (DebugFlags.enabled) {
                        val tag = logTagOf(collector)
                        "Unregister".chunked(4000).forEach { Log.d(tag, it) }
                    }
                    // The shared flag lets an unregistered collector be skipped instead of making
                    // unregisterReceiver throw.
                    if (!ReceiverRegistry.registered) {
                        if (DebugFlags.enabled) {
                            val tag = logTagOf(collector)
                            "Not registered".chunked(4000).forEach { Log.d(tag, it) }
                        }
                        continue
                    }
                    try {
                        // The flag is cleared only after unregistering succeeds. An
                        // IllegalArgumentException leaves it set, and the loop goes on.
                        application.unregisterReceiver(collector)
                        ReceiverRegistry.registered = false
                    } catch (e: IllegalArgumentException) {
                        if (DebugFlags.enabled) {
                            val tag = logTagOf(collector)
                            "Unregister failed".chunked(4000).forEach { Log.d(tag, it) }
                        }
                    }
                }
                // The job is cancelled even when unregistering failed.
                JobSchedulerHelper.instance.cancelJob(application)
                if (DebugFlags.enabled) {
                    val tag = logTagOf(jobManager)
                    "Job canceled".chunked(4000).forEach { Log.d(tag, it) }
                }
                // Clearing the application makes a later shutdown skip this whole block.
                jobManager.application = null
            }
        }
        val handler = CookieHandler.getDefault()
        // Only the IgnoringCookieHandler wrapper is removed, and any other default handler stays
        // in place.
        if (handler is IgnoringCookieHandler) {
            CookieHandler.setDefault(handler.wrappedCookieHandler)
        }
    }
}
