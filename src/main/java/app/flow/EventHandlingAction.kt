package app.flow

import app.pool.Event

/**
 * Queues the message of an event in the pool of its protocol version; the networking loop sends it.
 */
class EventHandlingAction(private val event: Event, private val instance: SdkInstance) : () -> Unit {
    override fun invoke() {
        val (message, priority) = event.toEventPair()
        val pools = instance.storeGroup
        when (priority) {
            EventPriority.V1 -> pools.upMessagesPool.add(message)
            EventPriority.V2 -> pools.upMessagesPoolV2.add(message)
        }
    }
}
