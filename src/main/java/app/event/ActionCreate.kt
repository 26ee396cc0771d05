/*
 * Describes the creation of an app action and turns it into an outbound message: toEventPair wraps
 * the action id, type and properties in an ActionCreateData, puts it in the actionCreate slot of a
 * FrontendIntegrationMessage with session, user and timestamp, and returns it as an a22 message at
 * priority V2.
 */
package app.event

import app.flow.EventPriority
import app.messaging.UpMessage
import app.pool.Event
import app.payment.ActionCreateData
import app.payment.FrontendIntegrationMessage

/**
 * timestampMs defaults to the clock reading when the object is constructed, not when toEventPair
 * runs, so a queued event keeps its creation time.
 */
data class ActionCreate(
    val sessionId: String?,
    val userId: String?,
    val actionId: String,
    val type: String,
    val properties: Map<String, String>?,
    val timestampMs: Long = System.currentTimeMillis()
) : Event {
    override fun toEventPair(): Pair<UpMessage, EventPriority> {
        val data = ActionCreateData(
            appActionId = actionId,
            actionType = type,
            properties = properties
        )

        val message = FrontendIntegrationMessage(
            appSessionId = sessionId,
            appUserId = userId,
            actionCreate = data,
            timestampMs = timestampMs
        )

        return UpMessage("a22", data = message) to EventPriority.V2
    }
}
