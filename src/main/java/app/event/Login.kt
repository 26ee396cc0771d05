/*
 * Reports a completed login: toEventPair puts a LoginData that points at the last login step's
 * action id into the login slot of a FrontendIntegrationMessage and returns it as an a22 message
 * at priority V2.
 */
package app.event

import app.flow.EventPriority
import app.messaging.UpMessage
import app.payment.FrontendIntegrationMessage
import app.payment.LoginData
import app.pool.Event

data class Login(
    val sessionId: String?,
    val userId: String,
    val lastLoginStepActionId: String,
    val timestampMs: Long = System.currentTimeMillis()
) : Event {
    override fun toEventPair(): Pair<UpMessage, EventPriority> {
        val data = LoginData(lastLoginStepAppActionId = lastLoginStepActionId)

        val message = FrontendIntegrationMessage(
            appSessionId = sessionId,
            appUserId = userId,
            login = data,
            timestampMs = timestampMs
        )

        return UpMessage("a22", data = message) to EventPriority.V2
    }
}
