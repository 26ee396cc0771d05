/*
 * Turns a heartbeat into an a2 message at priority V1 with a single argument keyed d4, unlike the
 * a22 events in this package, which carry a FrontendIntegrationMessage payload.
 */
package app.event

import app.flow.EventPriority
import app.messaging.UpMessage
import app.messaging.UpMessageArg
import app.pool.Event

/**
 * Heartbeat event; only [id] is sent as an argument.
 */
data class Heartbeat(
    val time: Long,
    val expiration: Long,
    val id: String
) : Event {
    override fun toEventPair(): Pair<UpMessage, EventPriority> {

        val args = listOf(
            UpMessageArg(
                "d4",
                id
            )
        )

        return UpMessage(
            type = "a2",
            args = args
        ) to EventPriority.V1
    }
}
