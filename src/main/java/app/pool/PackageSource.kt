package app.pool

import android.content.pm.PackageInfo
import net.ixsalor.Loggable

/**
 * Lists the packages installed on the device.
 */
interface PackageSource : Loggable {
    fun loadInstalledPackages(): List<PackageInfo>?
}
