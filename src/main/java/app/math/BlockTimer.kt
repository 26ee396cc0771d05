package app.math

import android.util.Log
import net.ixsalor.Loggable

/**
 * Wall-clock timing; the block runs and its result is returned even when logging is off.
 */
inline fun <T> Loggable.logTimed(blockName: String, block: () -> T): T {
    val start = System.currentTimeMillis()
    val result = block()
    val elapsed = System.currentTimeMillis() - start
    if (isDebugEnabled) {
        val tag = logTag
        // Logcat truncates long lines, so the message is split into chunks.
        "Block $blockName took $elapsed ms"
            .chunked(4000)
            .forEach { Log.d(tag, it) }
    }
    return result
}
