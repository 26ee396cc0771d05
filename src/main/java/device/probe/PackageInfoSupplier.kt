/*
 * Fetches the host app's own PackageInfo from the package manager on every invocation, with no
 * caching. From API 28 it requests signing-certificate data; below that it requests the older
 * signatures field, because GET_SIGNING_CERTIFICATES exists only from Android P.
 */
package device.probe

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

internal class PackageInfoSupplier(private val owner: AppInfoCollector) : () -> PackageInfo {
    override fun invoke(): PackageInfo {
        val deviceServices = owner.bridge.contextRepository
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
        return deviceServices.appContext.packageManager.getPackageInfo(
            deviceServices.appContext.packageName, flags
        )
    }
}
