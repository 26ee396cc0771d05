/*
 * Updates the shared login state before sending, so the event carries the step count after this
 * step and later rejects can refer to it.
 */
package app.flow

import account.LoginStepResult
import account.SecurityItemData
import account.SessionId
import account.UserAlias
import account.UserId
import app.event.LoginStep
import app.messaging.EventCategory
import java.util.UUID

/**
 * Reports one login step and remembers the session, the user and the step for the login that follows.
 */
class LoginStepAction(
    private val manager: SdkController,
    private val sessionId: SessionId?,
    private val userId: UserId?,
    private val userAlias: UserAlias?,
    private val result: LoginStepResult,
    private val securityItem: SecurityItemData?,
) : (SdkInstance) -> Unit {
    override fun invoke(instance: SdkInstance) {
        val state = manager.loginCredentials
        val actionId = UUID.randomUUID().toString()
        // The count rises by one per step and drops to 0 on any other event, so the first step
        // after a login reports 1.
        state.onEvent(LoginEvent.LOGIN_STEP)
        // The session id is replaced even by null, while the user id keeps its old value when none
        // is given.
        state.sessionId = sessionId?.value
        state.userId = userId?.value ?: state.userId
        // A later LoginRejectAction sends this id as the rejected step.
        state.lastLoginStepActionId = actionId
        SdkController.runAction(
            manager, instance,
            LoginStep(sessionId?.value, userId?.value, actionId, userAlias?.value, state.loginFactorIndex, result, securityItem),
            EventCategory.FRONTEND_ACTION)
    }
}
