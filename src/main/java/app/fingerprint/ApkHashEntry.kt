/*
 * Records an APK path, the package's last update time and a hash of the APK file, so the hash can
 * be reused until the package changes. toString joins the three fields with "|", which is the line
 * format LoadApkHashesFromPreferencesTask parses back.
 */
package app.fingerprint

import android.content.pm.PackageInfo

class ApkHashEntry(
    val lastUpdateTime: Long, 
    val apkPath: String, 
    val hash: String
) {
    /**
     * Only the update time is compared, because the caller has already looked the entry up by APK
     * path.
     */
    fun matches(packageInfo: PackageInfo): Boolean {
        return lastUpdateTime == packageInfo.lastUpdateTime
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApkHashEntry) return false
        if (apkPath != other.apkPath) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (hash != other.hash) return false
        return true
    }
    override fun hashCode(): Int {
        var hashCode = 31 * apkPath.hashCode() + lastUpdateTime.hashCode()
        hashCode = 31 * hashCode + hash.hashCode()
        return hashCode
    }
    override fun toString(): String {
        return "$apkPath|$lastUpdateTime|$hash"
    }
    companion object {
        val factory = ApkHashFactory()
    }
}
