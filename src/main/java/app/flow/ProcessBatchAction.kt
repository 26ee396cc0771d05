/*
 * Converts each batch item to its string form and runs a CollectAction over those strings with the
 * given timestamp.
 */
package app.flow

import net.ixsalor.ErrorLogger

class ProcessBatchAction(
    private val items: List<Any>,
    private val requestProcessor: DataRequestHandler,
    private val timestamp: Long
) : () -> Unit {
    override fun invoke() {
        // Any throwable from conversion or collection is logged as ConsumingError and swallowed,
        // so the caller never sees it.
        try {
            CollectAction(requestProcessor, items.map { it.toString() }, timestamp)()
        } catch (t: Throwable) {
            ErrorLogger.logError("ConsumingError", t)
        }
    }
}
