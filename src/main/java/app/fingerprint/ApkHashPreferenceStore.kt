/*
 * String-set store that keeps its data in its own preferences file and logs only while
 * DebugFlags.enabled is on.
 */
package app.fingerprint

import app.flow.DebugFlags
import app.flow.DeviceServices
import net.ixsalor.Loggable

class ApkHashPreferenceStore(contextRepository: DeviceServices) :
    PreferencesStringSetStore(contextRepository, preferencesFileKey = "GddteMh8tHrOC6eXQxvd"),
    Loggable {
    override val isDebugEnabled: Boolean
        get() = DebugFlags.enabled
}
