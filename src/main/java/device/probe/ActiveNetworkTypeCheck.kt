/*
 * Supplies, when invoked, the type name of the active network's info, handing a missing value to
 * orDefault with "none" as the fallback.
 */
package device.probe

import app.math.orDefault
import app.pool.AbstractRequestHandler

internal class ActiveNetworkTypeCheck(private val owner: AbstractRequestHandler) : () -> String? {
    override fun invoke(): String? {
        return owner.bridge.contextRepository.connectivityManager.activeNetworkInfo?.typeName.orDefault("none")
    }
}
