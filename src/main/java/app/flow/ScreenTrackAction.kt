/*
 * Reports a screen view. When any configured filter pattern matches the screen name, sensor data
 * is gathered on a separate GET_DATA thread; otherwise a plain Screen event is sent at once. A
 * timestamped debug line follows when the session has debugging on.
 */
package app.flow

import android.util.Log
import app.event.Screen
import app.messaging.EventCategory
import net.ixsalor.logTagOf
import clock.Clock

class ScreenTrackAction(
    private val screenName: String,
    private val manager: SdkController
) : (SdkInstance) -> Unit {
    override fun invoke(instance: SdkInstance) {
        val patterns = instance.config.config.screenWithSensorsFilterPatterns
        // One matching pattern is enough; a null or empty pattern list always takes the plain
        // path.
        if (!patterns.isNullOrEmpty() && patterns.any { it.matches(screenName) }) {
            NamedThread(ThreadKind.GET_DATA, ScreenDataAction(manager, instance, screenName)).start()
        }
        else {
            if (DebugFlags.enabled) {
                val tag = logTagOf(manager)
                "Screen without sensors".chunked(4000).forEach { Log.d(tag, it) }
            }
            SdkController.runAction(manager, instance, Screen(screenName), EventCategory.SCREEN)
        }
        // This line is written on both paths, even while the GET_DATA thread may still be running.
        if (manager.isActive()) Log.d("pltm", "(${Clock.timestamp()}) screen($screenName)")
    }
}
