/*
 * Reports a logout of a given kind: toEventPair maps the account LogoutKind onto the payment
 * LogoutType, wraps it with the action id in LogoutData, and sends it in the logout slot of an a22
 * message at priority V2.
 */
package app.event

import account.LogoutKind
import app.flow.EventPriority
import app.messaging.UpMessage
import app.payment.FrontendIntegrationMessage
import app.payment.LogoutData
import app.payment.LogoutType
import app.pool.Event

data class Logout(
    val sessionId: String?,
    val userId: String,
    val actionId: String,
    val logoutType: LogoutKind,
    val timestampMs: Long = System.currentTimeMillis()
) : Event {
    override fun toEventPair(): Pair<UpMessage, EventPriority> {
        // This when has no else branch, so a new LogoutKind constant breaks compilation until it
        // is mapped here.
        val paymentLogoutType = when (logoutType) {
            LogoutKind.LOGGED_OUT -> LogoutType.LOGGED_OUT
            LogoutKind.TIMEOUTED -> LogoutType.TIMEOUTED
            LogoutKind.TERMINATED -> LogoutType.TERMINATED
        }

        val data = LogoutData(
            appActionId = actionId,
            logoutType = paymentLogoutType
        )

        val message = FrontendIntegrationMessage(
            appSessionId = sessionId,
            appUserId = userId,
            logout = data,
            timestampMs = timestampMs
        )

        return UpMessage("a22", data = message) to EventPriority.V2
    }
}
