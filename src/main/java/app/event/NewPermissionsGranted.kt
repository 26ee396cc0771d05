package app.event

import app.flow.EventPriority
import app.messaging.PermissionLabels
import app.messaging.UpMessage
import app.messaging.UpMessageArg
import app.pool.Event

/**
 * Event for reporting newly granted permissions.
 * IDs without a known code are skipped.
 */
data class NewPermissionsGranted(
    val ids: Set<String>
) : Event {
    override fun toEventPair(): Pair<UpMessage, EventPriority> {
        // An empty or all-unknown set still sends a message, just with no args.
        val codes = ids.mapNotNull { id -> PermissionLabels.permissionCodes[id] }

        // Each code is sent with the value "1".
        val args = codes.map { UpMessageArg(it, "1") }

        return UpMessage(type = "a21", args = args) to EventPriority.V1
    }
}
