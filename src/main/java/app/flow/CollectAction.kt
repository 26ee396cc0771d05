/*
 * Fetches data for the given keys and sends the results to the backend with the request time. A
 * single key is fetched directly through a CollectAction2 callback. Several keys get one worker
 * thread each, all sharing two synchronized result lists and a counter. The calling thread waits
 * on that counter before sending both lists.
 */
package app.flow

import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects request data and sends it to backend
 */
internal class CollectAction(
    private val collector: DataRequestHandler,
    private val keys: List<String>,
    private val requestTime: Long,
) :
    Function0<Unit> {
    override fun invoke() {
        // With an empty key list no thread starts, the wait ends at once and two empty lists are
        // sent.
        if (keys.size == 1) {
            collector.fetchData(keys[0], CollectAction2(collector, requestTime))
        } else {
            val v1Results = Collections.synchronizedList<String>(mutableListOf())
            val v2Results = Collections.synchronizedList<String>(mutableListOf())
            val pending = AtomicInteger(0)
            keys.forEach {
                NamedThread(
                    ThreadKind.WORKER,
                    ParallelCollectAction(collector, it, v1Results, v2Results, pending),
                ).start()
            }
            // Wait until every worker has reported back
            while (pending.get() < keys.size) {
                // Polls every 100 ms and blocks the calling thread until the counter reaches
                // keys.size.
                Thread.sleep(100L)
            }
            collector.sendStreamEvent(v1Results, requestTime, EventPriority.V1)
            collector.sendStreamEvent(v2Results, requestTime, EventPriority.V2)
        }
    }
}
