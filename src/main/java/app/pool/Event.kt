package app.pool

import app.flow.EventPriority
import app.messaging.UpMessage

/**
 * Something the app tells the SDK, turned into the message that goes to the server.
 */
interface Event {
    fun toEventPair(): Pair<UpMessage, EventPriority>
}
