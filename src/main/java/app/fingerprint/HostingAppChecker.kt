/*
 * Holds device services and an APK hash preference store. Its own code only supplies a log tag and
 * ties debug output to DebugFlags.
 */
package app.fingerprint

import app.flow.DebugFlags
import app.flow.DeviceServices
import net.ixsalor.Loggable
import net.ixsalor.logTagOf

class HostingAppChecker(
    val contextRepository: DeviceServices, 
    val hostingAppPreferencesStore: ApkHashPreferenceStore
) : Loggable {
    override val isDebugEnabled: Boolean
        get() = DebugFlags.enabled
    override val logTag: String
        get() = logTagOf(this)
}
