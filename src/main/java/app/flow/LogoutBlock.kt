/*
 * Sends a logout event with a fresh action id and the given kind, for the session and user passed
 * to invoke; the login state stays untouched.
 */
package app.flow

import account.LogoutKind
import app.event.Logout
import app.messaging.EventCategory
import java.util.UUID

class LogoutBlock(
    private val manager: SdkController,
    private val instance: SdkInstance,
    private val logoutType: LogoutKind,
) : (String?, String) -> Unit {
    override fun invoke(sessionId: String?, userId: String) {
        SdkController.runAction(
            manager, instance, Logout(sessionId, userId, UUID.randomUUID().toString(), logoutType),
            EventCategory.FRONTEND_ACTION)
    }
}
