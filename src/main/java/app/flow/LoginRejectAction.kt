/*
 * Resets the login step count, then sends a reject event tied to the user and the last login step.
 */
package app.flow

import account.AccountException
import app.event.LoginReject
import app.messaging.EventCategory

/**
 * Reports that the login after the last login step was rejected.
 */
class LoginRejectAction(private val manager: SdkController) : (SdkInstance) -> Unit {
    override fun invoke(instance: SdkInstance) {
        val state = manager.loginCredentials
        state.onEvent(LoginEvent.LOGIN_REJECT)
        // Without an earlier step naming a user, these throw before anything is sent, with the
        // count already reset.
        val userId = state.userId ?: throw AccountException("UE001")
        val lastLoginStepActionId = state.lastLoginStepActionId ?: throw AccountException("UE002")
        SdkController.runAction(
            manager, instance, LoginReject(state.sessionId, userId, lastLoginStepActionId), EventCategory.FRONTEND_ACTION)
    }
}
