package app.flow

import android.util.Log
import account.AccountException
import account.LogoutKind
import clock.Clock

internal class LogoutAction(val tracker: SdkController, private val logoutParams: LogoutKind) :
    Function1<SdkInstance, Unit> {
    override fun invoke(instance: SdkInstance) {
        val state = tracker.loginCredentials
        val block = LogoutBlock(tracker, instance, logoutParams)
        // The state gets LOGOUT before the user id is read. If there is no user id, an
        // AccountException is thrown after that event.
        state.onEvent(LoginEvent.LOGOUT)
        val userId = state.userId ?: throw AccountException("UE007")
        block.invoke(state.sessionId, userId)
        if (tracker.isActive()) {
            Log.d("pltm", "(" + Clock.timestamp() + ") " + "logout($logoutParams)")
        }
    }
}
