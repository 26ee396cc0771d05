/*
 * When invoked with an Error, calls addResult on it inside the owner's scope, so the owner's
 * member extension handles the error.
 */
package device.probe

import app.messaging.Error
import app.pool.AbstractRequestHandler

internal class PermissionCheckAction(private val owner: AbstractRequestHandler) : (Error) -> Unit {
    override fun invoke(error: Error) {
        with(owner) { error.addResult() }
    }
}
