/*
 * Wraps the owner handler so an Error passed in is recorded through the owner's addResult
 * extension.
 */
package device.probe

import app.messaging.Error
import app.pool.AbstractRequestHandler

class AccessNetworkStateLambda (val owner: AbstractRequestHandler) : (Error) -> Unit {

    override fun invoke(error: Error) {
        with(owner) { error.addResult() }
    }
}
