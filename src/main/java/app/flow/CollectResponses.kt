package app.flow

import java.util.concurrent.atomic.AtomicInteger

/**
 * Gathers the data of one key of a multi-key request by protocol version and counts it as done.
 */
internal class CollectResponses(
    private val v1Results: MutableList<String>,
    private val v2Results: MutableList<String>,
    private val pending: AtomicInteger,
) : (String, EventPriority) -> Unit {
    override fun invoke(result: String, priority: EventPriority) {
        when (priority) {
            EventPriority.V1 -> v1Results.add(result)
            EventPriority.V2 -> v2Results.add(result)
        }
        pending.incrementAndGet()
    }
}
