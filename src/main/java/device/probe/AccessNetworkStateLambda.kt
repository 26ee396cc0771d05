package device.probe

import app.messaging.Error

class AccessNetworkStateLambda (val owner: NetworkInfoCollector) : (Error) -> Unit {

    /**
     * Passes each error to the owner's results unchanged.
     */
    override fun invoke(error: Error) {
        owner.addResult(error)
    }
}
