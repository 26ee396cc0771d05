/*
 * Reports a rejected login in the same shape as Login, except that LoginRejectData fills the
 * loginReject slot. userId is required while sessionId may be null, and the pair goes out as a22
 * at priority V2.
 */
package app.event

import app.flow.EventPriority
import app.messaging.UpMessage
import app.payment.FrontendIntegrationMessage
import app.payment.LoginRejectData
import app.pool.Event

data class LoginReject(
    val sessionId: String?,
    val userId: String,
    val lastLoginStepActionId: String,
    val timestampMs: Long = System.currentTimeMillis()
) : Event {
    override fun toEventPair(): Pair<UpMessage, EventPriority> {
        val data = LoginRejectData(lastLoginStepAppActionId = lastLoginStepActionId)

        val message = FrontendIntegrationMessage(
            appSessionId = sessionId,
            appUserId = userId,
            loginReject = data,
            timestampMs = timestampMs
        )

        return UpMessage("a22", data = message) to EventPriority.V2
    }
}
