/*
 * String-set store for cached app name records in a separate preferences file, with logging
 * switched by DebugFlags.enabled.
 */
package app.fingerprint

import app.flow.DebugFlags
import app.flow.DeviceServices
import net.ixsalor.Loggable

class AppNameCacheStore(contextRepository: DeviceServices) :
    PreferencesStringSetStore(contextRepository, preferencesFileKey = "9q72zXhVmdkkTpHf"),
    Loggable {
    override val isDebugEnabled: Boolean
        get() = DebugFlags.enabled
}
