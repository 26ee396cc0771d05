package device.probe

import app.messaging.Error

/**
 * Forwards the error unchanged to the owner's onError.
 */
internal class PermissionCheckAction(private val owner: TelephonyHolder) : (Error) -> Unit {
    override fun invoke(error: Error) {
        owner.onError(error)
    }
}
