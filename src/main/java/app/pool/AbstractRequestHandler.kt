/*
 * Base for handlers whose getData result is returned together with any errors recorded along the
 * way. collectData times getData, turns an exception into an UNEXPECTED error with its null data,
 * then returns the data plus the recorded errors.
 */
package app.pool

import app.math.logTimed
import app.math.stackTraceText
import app.flow.ServiceContainer
import app.flow.DebugFlags
import app.messaging.Error
import app.messaging.ErrorCode
import net.ixsalor.logTagOf
import net.ixsalor.Loggable

abstract class AbstractRequestHandler(
    val bridge: ServiceContainer
) : Loggable {
    final override val logTag: String
        get() = logTagOf(this)

    final override val isDebugEnabled: Boolean
        get() = DebugFlags.enabled

    private val results = ArrayList<Error>()

    /**
     * Locks on results so errors can be added from several threads while collectData reads them.
     */
    fun Error.addResult() = synchronized(results) {
        results.add(this@addResult)
    }

    open fun collectData(): Pair<Any?, List<Error>?> {
        val data: Any? =
            try {
                this.logTimed("getData()") { getData() }
            } catch (e: Exception) {
                e.reportError(ErrorCode.UNEXPECTED)
                null
            }

        val errors: List<Error>? =
            synchronized(results) {
                // Null rather than an empty list when nothing was recorded; distinct drops
                // repeated equal errors.
                if (results.isEmpty()) {
                    null
                } else {
                    results.distinct()
                }
            }

        return data to errors
    }

    abstract fun getData(): Any?

    fun Throwable.reportError(errorType: ErrorCode) =
            Error(errorType.code, this.stackTraceText()).addResult()
}
