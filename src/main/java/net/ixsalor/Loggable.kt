package net.ixsalor

import app.flow.DebugFlags

/**
 * Something that writes to the log: its tag, and whether debug logging is on.
 */
interface Loggable {
    val logTag: String
        get() = logTagOf(this)

    val isDebugEnabled: Boolean
        get() = DebugFlags.enabled
}
