/*
 * Checks whether the app holds a permission and, for the five permissions listed as sensitive,
 * records each result in a persisted string set before returning it.
 */
package app.math

import android.Manifest
import android.content.pm.PackageManager
import app.fingerprint.PackageStateStore
import app.fingerprint.PreferencesStringSetStore
import app.flow.DeviceServices

val sensitivePermissions = listOf(
    Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.BLUETOOTH_CONNECT,
    Manifest.permission.READ_EXTERNAL_STORAGE
)

fun checkPermission(contextRepository: DeviceServices, permission: String): Boolean {
    val granted = contextRepository.appContext.checkCallingOrSelfPermission(permission) ==
        PackageManager.PERMISSION_GRANTED
    if (sensitivePermissions.contains(permission)) {
        // The stored set holds the sensitive permissions that are currently denied.
        val store: PreferencesStringSetStore = PackageStateStore(contextRepository)
        // A granted permission is removed from the set and a denied one is added, so repeating a
        // check with the same outcome leaves the set unchanged.
        store.saveStringSet(if (granted) store.loadStringSet() - permission else store.loadStringSet() + permission)
    }
    return granted
}
