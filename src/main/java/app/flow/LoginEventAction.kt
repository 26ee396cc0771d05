/*
 * Builds a Login event from a nullable session id and two required ids. It dispatches the event
 * through SdkController.runAction in the FRONTEND_ACTION category.
 */
package app.flow

import app.messaging.EventCategory
import app.event.Login

class LoginEventAction(
    private val manager: SdkController,
    private val instance: SdkInstance
) : (String?, String, String) -> Unit {
    override fun invoke(
        sessionId: String?,
        userId: String,
        lastLoginStepActionId: String
    ) {
        SdkController.runAction(
            manager, instance, Login(sessionId, userId, lastLoginStepActionId),
            EventCategory.FRONTEND_ACTION)
    }
}
