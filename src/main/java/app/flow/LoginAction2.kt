package app.flow

import android.util.Log
import account.AccountException
import clock.Clock

class LoginAction2(private val manager: SdkController) : (SdkInstance) -> Unit {
    override fun invoke(instance: SdkInstance) {
        val b = manager
        val g = b.loginCredentials
        val loginAction = LoginEventAction(b, instance)
        // The step is registered before the checks, so it is recorded even when a missing id
        // throws.
        g.onEvent(LoginEvent.LOGIN)
        val userId = g.userId ?: throw AccountException("UE001")
        val lastLoginStepActionId = g.lastLoginStepActionId ?: throw AccountException("UE002")
        loginAction(g.sessionId, userId, lastLoginStepActionId)
        val b3 = manager
        if (b3.isActive()) Log.d("pltm", "(${Clock.timestamp()}) login()")
    }
}
