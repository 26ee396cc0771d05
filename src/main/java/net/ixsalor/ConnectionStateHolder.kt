/*
 * Holds a shared connectivity flag, read once at construction from the active network. Without
 * network-state permission, the flag starts as true and the denial is reported.
 */
package net.ixsalor

import app.flow.DeviceServices
import java.util.concurrent.atomic.AtomicBoolean

class ConnectionStateHolder(
    private val permissionChecker: PermissionChecker,
    private val contextRepository: DeviceServices
) {

    val connected = AtomicBoolean(permissionChecker.withNetworkStatePermission(true, {
        contextRepository.connectivityManager.activeNetworkInfo?.isConnected ?: false
    }, reportError = true) as Boolean)
}
