package app.flow

import java.util.concurrent.atomic.AtomicInteger

/**
 * Fetches the data for a single key into the result lists shared with the other worker threads
 */
internal class ParallelCollectAction(
    private val collector: DataRequestHandler,
    private val key: String,
    private val v1Results: MutableList<String>,
    private val v2Results: MutableList<String>,
    private val pending: AtomicInteger,
) : Function0<Unit> {
    override fun invoke() {
        // Each worker gets its own CollectResponses over the same shared lists and counter, so
        // every key's results land together.
        collector.fetchData(key, CollectResponses(v1Results, v2Results, pending))
    }
}
