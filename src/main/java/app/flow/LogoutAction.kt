package app.flow

import android.util.Log
import account.AccountException
import account.LogoutKind
import clock.Clock

internal class LogoutAction(val tracker: SdkController, private val logoutParams: LogoutKind) :
    Function1<SdkInstance, Unit> {
    override fun invoke(instance: SdkInstance) {
        val store = tracker.loginCredentials
        val block = LogoutBlock(tracker, instance, logoutParams)
        // The store gets LOGOUT before the token is read. If there is no token, an
        // AccountException is thrown after that event.
        store.onEvent(LoginEvent.LOGOUT)
        val token = store.userId ?: throw AccountException("UE007")
        block.invoke(store.sessionId, token)
        if (tracker.isActive()) {
            Log.d("pltm", "(" + Clock.timestamp() + ") " + "logout($logoutParams)")
        }
    }
}
