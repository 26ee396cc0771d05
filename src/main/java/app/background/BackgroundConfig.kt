package app.background

import android.app.Application
import app.flow.DebugFlags
import net.ixsalor.logTagOf
import net.ixsalor.Loggable

class BackgroundConfig(
    val collectorProvider: DependencyProvider,
) : Loggable {

    // The Android application; stays null until it is assigned.
    var application: Application? = null

    /**
     * Always false, as it is a val with no other value.
     */
    val enabled = false

    override val logTag: String get() = logTagOf(this)

    override val isDebugEnabled: Boolean get() = DebugFlags.enabled
}
