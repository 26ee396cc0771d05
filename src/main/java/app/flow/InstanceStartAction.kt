package app.flow

import net.ixsalor.RepeatableAction
import kotlin.jvm.internal.Ref

/**
 * Starts a new instance: syncs the cookies with the server, repeating on timeouts until it stops,
 * then marks the instance running and hands the cookies to the app. cookieExpired tells whether
 * the instance replaces one whose visit cookie expired.
 */
class InstanceStartAction(
    private val instance: SdkInstance,
    private val manager: SdkController,
    private val cookieExpired: Boolean,
) : () -> Unit {
    override fun invoke() {
        val synced = Ref.BooleanRef()
        RepeatableAction(
            instance.bridge.connectionStateHolder,
            CookieSyncAction(instance, synced),
            cancelCondition = IsStoppingCheck(instance),
            resultCondition = BooleanIdentity,
        ).execute()
        if (synced.element && manager.instance == instance) {
            instance.state = SyncState.RUNNING
            instance.started.set(true)
            ReleaseInstanceAction(instance)()
        }
    }
}
