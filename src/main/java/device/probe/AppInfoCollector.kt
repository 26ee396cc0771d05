/*
 * Builds an AppInfoData snapshot of the host app: its APK MD5, install and update times, debug
 * flag, memory use, package name, signer hashes and version. getData first reads the package info
 * with the signing flags that the running API level supports. It then takes a HostingAppChecker
 * cached on bridge.packageServices and uses its preference store as a one-entry map from APK hash
 * to update time. This means the APK file is read and hashed only when no entry exists or when the
 * stored update time no longer matches.
 */
package device.probe

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.fingerprint.ApkHashPreferenceStore
import app.fingerprint.FirstLongPreferenceFinder
import app.fingerprint.HostingAppChecker
import app.flow.DebugFlags
import app.flow.ServiceContainer
import app.math.md5Hex
import app.math.logTimed
import app.pool.AbstractRequestHandler
import net.ixsalor.FileHasher
import net.ixsalor.logTagOf

class AppInfoCollector(bridge: ServiceContainer) : AbstractRequestHandler(bridge) {
    @Suppress("DEPRECATION")
    override fun getData(): Any? {
        // Get current package info from package manager
        val info = logTimed("getCurrentPackageInfo()") {
            bridge.packageServices.run {
                val appContext = contextRepository.appContext

                // From API 33 the flags go in as a PackageInfoFlags of longs, since the int
                // overload is deprecated there; this, together with GET_SIGNATURES, is what the
                // suppression covers.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    appContext.packageManager.getPackageInfo(
                        appContext.packageName,
                        PackageManager.PackageInfoFlags.of(
                            PackageManager.GET_ACTIVITIES.toLong() or
                                    PackageManager.GET_SIGNATURES.toLong() or
                                    PackageManager.GET_SIGNING_CERTIFICATES.toLong()
                        )
                    )
                }
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // GET_SIGNING_CERTIFICATES exists only from API 28, so releases before that
                    // ask for GET_SIGNATURES alone.
                    appContext.packageManager.getPackageInfo(
                        appContext.packageName,
                        PackageManager.GET_ACTIVITIES or
                                PackageManager.GET_SIGNATURES or
                                PackageManager.GET_SIGNING_CERTIFICATES
                    )
                }
                else {
                    appContext.packageManager.getPackageInfo(
                        appContext.packageName, PackageManager.GET_ACTIVITIES or PackageManager.GET_SIGNATURES
                    )
                }
            }
        }

        // The checker is built once and cached in cachedHostingAppChecker, so later calls reuse it and
        // its preference store.
        val hostingAppChecker: HostingAppChecker =
            bridge.packageServices.run {
                cachedHostingAppChecker ?: HostingAppChecker(
                    contextRepository, ApkHashPreferenceStore(contextRepository)
                ).also {

                    cachedHostingAppChecker = it
                }
            }

        val appContext = hostingAppChecker.contextRepository.appContext
        // Flags of 0 are enough here, because only applicationInfo and lastUpdateTime are read
        // from this lookup; signatures and version come from info.
        val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)

        // Get current apk file hash; it is computed again and stored when the app was updated
        val preferencesStore = hostingAppChecker.hostingAppPreferencesStore
        // Calling the finder yields either null or the stored hash paired with its update time,
        // which is how the branches below read it.
        val pair = preferencesStore.logTimed("getApkHashAndUpdateTime") {
            FirstLongPreferenceFinder(preferencesStore)()
        }

        // editor.clear() runs before putLong so the file keeps exactly one entry, with the hash
        // itself as the key and the update time as its value.
        val apkHash = if (pair == null) {
            // A null applicationInfo leaves apkHash null, nothing is stored, and the result later
            // becomes "unknown".
            packageInfo.applicationInfo?.let {
                val hash = FileHasher.computeFileMd5(it.sourceDir)
                val updateTime = packageInfo.lastUpdateTime
                val store = hostingAppChecker.hostingAppPreferencesStore
                val preferences = store.contextRepository.appContext
                    .getSharedPreferences(store.preferencesFileKey, Context.MODE_PRIVATE)
                val editor = preferences.edit()
                editor.clear()
                editor.putLong(hash, updateTime)
                editor.apply()
                hash
            }
        } else {
            val (storedHash, storedUpdateTime) = pair
            // The match is on update time alone. A stored time of 1000 against a current time of
            // 1000 reuses storedHash without reading the file; a current time of 2000 hashes the
            // file again and replaces the entry.
            if (packageInfo.lastUpdateTime != storedUpdateTime) {
                packageInfo.applicationInfo?.let {
                    val hash = FileHasher.computeFileMd5(it.sourceDir)
                    val updateTime = packageInfo.lastUpdateTime
                    val store = hostingAppChecker.hostingAppPreferencesStore
                    val preferences = store.contextRepository.appContext
                        .getSharedPreferences(store.preferencesFileKey, Context.MODE_PRIVATE)
                    val editor = preferences.edit()
                    editor.clear()
                    editor.putLong(hash, updateTime)
                    editor.apply()
                    hash
                }
            } else {
                storedHash
            }
        }

        val appApkHash = apkHash ?: "unknown"

        // Collect application data
        val appFirstInstallTime = info.firstInstallTime
        // Reads DEBUG by reflection from the BuildConfig class in the host app's package and
        // returns it as the string "true" or "false". If anything cannot be found or read, the
        // Throwable is caught and the result is "unknown".
        val appDebugBuild =
            try {
                Class.forName(
                    "${bridge.contextRepository.appContext.packageName}.BuildConfig"
                ).getField("DEBUG").getBoolean(null).toString()
            } catch (e: Throwable) {
                if (DebugFlags.enabled) {
                    val tag = logTagOf(this)
                    "Cannot determine if application uses debug build.".chunked(4000).forEach { chunk ->
                        Log.d(tag, chunk, e)
                    }
                }
                "unknown"
            }
        val appLastUpdateTime = info.lastUpdateTime
        // totalPss is in kilobytes, so dividing by 1024 gives whole megabytes, truncated: 153600
        // kB gives 150. Index 0 is the entry for the single pid passed in.
        val memoryStatus =
            bridge.contextRepository.activityManager.getProcessMemoryInfo(intArrayOf(android.os.Process.myPid()))[0]
                .totalPss / 1024

        return AppInfoData(
            appApkHash,
            appFirstInstallTime,
            appDebugBuild,
            appLastUpdateTime,
            memoryStatus,
            packageName = info.packageName,
            signaturesHashes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                // From API 28 the signers come from signingInfo; older releases use the deprecated
                // signatures array. If either is null, the result is an empty list.
                info.signingInfo?.apkContentsSigners
            } else {

                info.signatures
            }?.let { signatures ->
                signatures.map {
                    // Each certificate's bytes become one MD5 hex string, in signer order.
                    it.toByteArray().md5Hex()
                }
            } ?: emptyList(),
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode,
            versionName = info.versionName ?: "unknown"
        )
    }
}
