/*
 * Builds an ApkHashEntry for an installed package by hashing its APK file at sourceDir with
 * FileHasher. An instance of the class itself supplies only a log tag and a debug switch.
 */
package app.fingerprint

import android.content.pm.PackageInfo
import net.ixsalor.FileHasher
import net.ixsalor.Loggable
import net.ixsalor.logTagOf
import app.flow.DebugFlags

class ApkHashFactory : Loggable {
    override val logTag: String
        get() = logTagOf(this)
    override val isDebugEnabled: Boolean
        get() = DebugFlags.enabled
    companion object {
        fun createApkHash(packageInfo: PackageInfo): ApkHashEntry? {
            // Without applicationInfo there is no APK path, so null is returned and no file is
            // hashed.
            val appInfo = packageInfo.applicationInfo
            if (appInfo == null) {
                return null
            } else {
                val path = appInfo.sourceDir
                val apkHash = FileHasher.computeFileMd5(appInfo.sourceDir)
                return ApkHashEntry(packageInfo.lastUpdateTime, path, apkHash)
            }
        }
    }
}
