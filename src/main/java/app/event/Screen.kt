/*
 * Reports a screen as an a4 UpMessage that carries only the screen id under key d3, paired with
 * priority V1.
 */
package app.event

import app.flow.EventPriority
import app.messaging.UpMessage
import app.messaging.UpMessageArg
import app.pool.Event

data class Screen(private val id: String) : Event {
    override fun toEventPair(): Pair<UpMessage, EventPriority> {
        return UpMessage(
            type = "a4",
            args = listOf(
                UpMessageArg(key = "d3", value = id),
            )
        ) to EventPriority.V1
    }
}
