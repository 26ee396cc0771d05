/*
 * Forwards an Error to the owning TelephonyInfo's addResult extension.
 */
package device.probe

import app.messaging.Error

class ReadPhoneStateLambda (val owner: TelephonyInfo) : (Error) -> Unit {
    override fun invoke(error: Error) {
        with(owner) { error.addResult() }
    }
}
