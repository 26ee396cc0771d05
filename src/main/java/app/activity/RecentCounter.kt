/*
 * Counts the timestamps recorded within the last ten seconds of uptime, reading and trimming the
 * list under this instance's lock.
 */
package app.activity

import android.os.SystemClock
import app.flow.ServiceContainer
import app.processing.BaseProcessor
import java.util.LinkedList

internal class RecentCounter(bridge: ServiceContainer) : BaseProcessor(bridge) {
    private val timestamps = LinkedList<Long>()

    // Drops timestamps older than 10 seconds and returns how many remain
    override fun process(): Any {
        return synchronized(this) {
            timestamps.run {
                // For example, at uptime 25000 ms the cutoff is 15000, so 14999 is removed and
                // 15000 is kept.
                val cutoff = SystemClock.uptimeMillis() - 10000
                // Trimming stops at the first recent entry, which assumes timestamps are stored
                // oldest first.
                while (isNotEmpty() && first < cutoff) {
                    remove()
                }
                timestamps.size
            }
        }
    }
}
