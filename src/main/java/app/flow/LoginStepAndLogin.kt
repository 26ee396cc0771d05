/*
 * Reports one step and the login as a single event, leaving the state as a login would.
 */
package app.flow

import account.SecurityItemData
import account.SessionId
import account.UserAlias
import account.UserId
import app.messaging.EventCategory
import java.util.UUID

/**
 * Reports an accepted login step that logs the user in at once.
 */
class LoginStepAndLogin(
    private val manager: SdkController,
    private val sessionId: SessionId?,
    private val userId: UserId,
    private val userAlias: UserAlias?,
    private val securityItem: SecurityItemData?,
) : (SdkInstance) -> Unit {
    override fun invoke(instance: SdkInstance) {
        val state = manager.loginCredentials
        val actionId = UUID.randomUUID().toString()
        // Counting the step first and reading the index before LOGIN resets it: after one earlier
        // step the event carries 2, while the state ends at 0.
        state.onEvent(LoginEvent.LOGIN_STEP)
        val factorIndex = state.loginFactorIndex
        state.onEvent(LoginEvent.LOGIN)
        state.sessionId = sessionId?.value
        state.userId = userId.value
        // Kept so a later reject can still name this step.
        state.lastLoginStepActionId = actionId
        SdkController.runAction(
            manager, instance,
            app.event.LoginStepAndLogin(sessionId?.value, userId.value, actionId, userAlias?.value, factorIndex, securityItem),
            EventCategory.FRONTEND_ACTION)
    }
}
