package app.pool

import android.content.pm.PackageInfo
import net.ixsalor.Loggable

/**
 * Gives the hash of an installed package's APK.
 */
interface AppHashProvider : Loggable {
    fun getApkHash(packageInfo: PackageInfo): String?
}
