/*
 * Applies a LOGIN event to the controller's login state, then sends a Login event built from that
 * state's session id, user id and last login step action id.
 */
package app.flow

import android.util.Log
import account.AccountException
import clock.Clock

class LoginAction2(private val manager: SdkController) : (SdkInstance) -> Unit {
    override fun invoke(instance: SdkInstance) {
        val state = manager.loginCredentials
        val loginAction = LoginEventAction(manager, instance)
        state.onEvent(LoginEvent.LOGIN)
        // Both ids are read after the LOGIN event is applied. A missing user id throws UE001 and a
        // missing step id throws UE002, and in both cases no Login event is sent.
        val userId = state.userId ?: throw AccountException("UE001")
        val lastLoginStepActionId = state.lastLoginStepActionId ?: throw AccountException("UE002")
        loginAction(state.sessionId, userId, lastLoginStepActionId)
        if (manager.isActive()) Log.d("pltm", "(${Clock.timestamp()}) login()")
    }
}
