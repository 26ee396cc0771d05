package app.flow

import app.lifecycle.SyncEvent

/**
 * Hands activity events to the running instance.
 */
class EventConsumer(private val manager: SdkController) : (SyncEvent) -> Unit {
    override fun invoke(event: SyncEvent) {
        manager.instance?.let { ResumedPermissionAction(manager, event)(it) }
    }
}
