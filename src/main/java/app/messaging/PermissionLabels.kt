package app.messaging

import android.Manifest

/**
 * The permissions the SDK checks, each with the code it is reported under.
 */
object PermissionLabels {
    val permissionCodes: Map<String, String> = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.INTERNET,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
    ).associateWith { it.substringAfterLast('.') }
}
