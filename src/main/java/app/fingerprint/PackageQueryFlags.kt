/*
 * Builds the PackageManager flag mask for package queries, adding the signing flag that suits the
 * running SDK.
 */
package app.fingerprint

import android.content.pm.PackageManager
import android.os.Build

object PackageQueryFlags : () -> Int {
    override fun invoke(): Int {
        val flags = PackageManager.GET_ACTIVITIES or
            PackageManager.GET_RECEIVERS or
            PackageManager.GET_SERVICES or
            PackageManager.GET_PERMISSIONS
        // GET_SIGNING_CERTIFICATES is available from API 28, so older releases use GET_SIGNATURES.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            flags or PackageManager.GET_SIGNING_CERTIFICATES
        } else {
            flags or PackageManager.GET_SIGNATURES
        }
    }
}
