package app.flow

/**
 * Sends the data of a single-key request as soon as it is collected.
 */
internal class CollectAction2(
    private val collector: DataRequestHandler,
    private val requestTime: Long,
) : (String, EventPriority) -> Unit {
    override fun invoke(result: String, priority: EventPriority) {
        collector.sendStreamEvent(listOf(result), requestTime, priority)
    }
}
