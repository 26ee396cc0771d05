/*
 * Compares the checked permissions granted now with the set saved on the instance and sends a
 * screen event naming only those granted since the last call.
 */
package app.flow

import app.event.NewPermissionsGranted
import app.messaging.EventCategory
import app.messaging.PermissionLabels

/**
 * Reports the permissions the SDK checks that were granted since the last check.
 */
class CheckGrantedPermissions(private val manager: SdkController, private val instance: SdkInstance) : () -> Unit {
    override fun invoke() {
        val granted = PermissionLabels.permissionCodes.keys.filter { instance.bridge.permissions.isGranted(it) }.toSet()
        // Granted {A, B} minus saved {A} gives {B}; revoked permissions never appear.
        val newlyGranted = granted - instance.grantedPermissions
        // Saving the whole set means a permission revoked and granted again is reported again.
        instance.grantedPermissions = granted
        if (newlyGranted.isNotEmpty()) {
            SdkController.runAction(manager, instance, NewPermissionsGranted(newlyGranted), EventCategory.SCREEN)
        }
    }
}
