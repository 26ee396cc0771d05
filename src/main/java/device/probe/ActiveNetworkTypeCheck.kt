package device.probe

import app.math.orDefault
import app.pool.AbstractRequestHandler

internal class ActiveNetworkTypeCheck(private val owner: AbstractRequestHandler) : () -> String? {
    override fun invoke(): String? {
        val bridge = owner.bridge
        // activeNetworkInfo is null when no network is active, which leaves typeName null for
        // orDefault("none").
        return bridge.contextRepository.connectivityManager.activeNetworkInfo?.typeName.orDefault("none")
    }
}
