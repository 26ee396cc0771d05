package net.ixsalor

import android.Manifest

/**
 * The permissions that count as denied when the app switched the location collector off.
 */
object SsidSupplier {
    val restrictedPermissions = setOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
}
