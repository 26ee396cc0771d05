/*
 * A thread that names itself after a ThreadKind, installs an UncaughtHandler and tags its traffic
 * stats before running the optional function.
 */
package app.flow

import android.net.TrafficStats
import net.ixsalor.UncaughtHandler

internal open class NamedThread(name: ThreadKind, function: (() -> Unit)?) :
    Thread(function?.let { Runnable { it() } }) {
    init {
        this.name = name.name
        uncaughtExceptionHandler = UncaughtHandler()
    }

    override fun run() {
        TrafficStats.setThreadStatsTag(1153674205)
        super.run()
    }
}
