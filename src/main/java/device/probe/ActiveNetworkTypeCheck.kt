package device.probe

import app.math.orDefault

internal class ActiveNetworkTypeCheck(private val owner: BluetoothReporter) : () -> String? {
    override fun invoke(): String? {
        val bridge = owner.bridge
        // activeNetworkInfo is null when no network is active, which leaves typeName null for
        // orDefault("none").
        return bridge.deviceServices.getConnectivityManager().activeNetworkInfo?.typeName.orDefault("none")
    }
}
