/*
 * On a RESUMED lifecycle event, unless the instance is restarting, starts a PERMISSIONS_CHECK
 * thread that checks granted permissions.
 */
package app.flow

import app.lifecycle.SyncEvent

class ResumedPermissionAction(
    private val manager: SdkController,
    private val state: SyncEvent
) : (SdkInstance) -> Unit {
    override fun invoke(instance: SdkInstance) {
        if (state == SyncEvent.RESUMED && instance.state != SyncState.RESTARTING) {
            // The check runs against the controller's current instance, not the one passed in, and
            // is skipped when none is set.
            val currentInstance = manager.instance
            if (currentInstance != null) {
                NamedThread(ThreadKind.PERMISSIONS_CHECK, CheckGrantedPermissions(manager, currentInstance)).start()
            }
        }
    }
}
