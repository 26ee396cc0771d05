/*
 * Caches PackageManager results: PackageInfo by package name, installer names, app labels and the
 * full list of installed packages. Lookups fill the maps on a miss and keep the answer. Once the
 * installed list is read, it also seeds packageInfos, so later getPackageInfo calls skip
 * PackageManager. Labels are tied to lastUpdateTime, and labelsDirty marks labels not yet saved.
 * Each map is locked on itself, while loadInstalledPackages and clear share the instance monitor,
 * and preload starts two background threads at most once.
 */
package app.fingerprint

import app.math.logTimed
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import app.flow.DebugFlags
import app.flow.DeviceServices
import app.flow.NamedThread
import app.flow.ThreadKind
import app.pool.PackageSource
import net.ixsalor.Loggable
import net.ixsalor.logTagOf
import java.util.concurrent.atomic.AtomicBoolean

class AppInfoCache(
    val contextRepository: DeviceServices, 
    val appsPreferencesStore: AppNameCacheStore
) : PackageSource, Loggable {
    val preloadStarted = AtomicBoolean(false)
    val cleared = AtomicBoolean(false)
    val packageInfos = mutableMapOf<String, PackageInfo>()
    val installerNames = mutableMapOf<String, String>()
    var installedPackages: List<PackageInfo>? = null
    /**
     * Set to true whenever a label is computed; clear resets it.
     */
    var labelsDirty = false
    val labels = mutableMapOf<String, AppNameCacheRecord>()
    /**
     * The query flags are built once, on first use, and shared by getPackageInfo and
     * getInstalledPackages.
     */
    val packageFlags = lazy { PackageQueryFlags() }
    override val isDebugEnabled: Boolean
        get() = DebugFlags.enabled
    override val logTag: String
        get() = logTagOf(this)
    fun getAppName(packageName: String): String? {
        val packageInfo = getPackageInfo(packageName) ?: return null
        synchronized(labels) {
            val record = labels[packageName]
            // A missing record, or one from an older update, is replaced. For example, a label
            // cached at update time 1000 is reloaded once the package reports 2000.
            if (record == null || record.lastUpdateTime != packageInfo.lastUpdateTime) {
                // Returns null without caching anything when the package has no application info.
                val applicationInfo = packageInfo.applicationInfo ?: return null
                val label = applicationInfo.loadLabel(contextRepository.appContext.packageManager).toString()
                labels[packageName] = AppNameCacheRecord(packageInfo.packageName, packageInfo.lastUpdateTime, label)
                labelsDirty = true
                return label
            }
            return record.appName
        }
    }
    fun getInstallerPackageName(packageName: String): String? {
        var installerPackageName: String? = null
        synchronized(installerNames) {
            installerPackageName = installerNames[packageName]
            if (installerPackageName == null) {
                installerPackageName = contextRepository.
                    appContext.
                    packageManager.
                    getInstallerPackageName(packageName)
                // Only non-null answers are cached, so a package with no recorded installer is
                // queried again on every call.
                if (installerPackageName != null) {
                    installerNames[packageName] = installerPackageName ?: ""
                }
            }
        }
        return installerPackageName
    }
    override fun loadInstalledPackages(): List<PackageInfo>? {
        // This uses the same monitor as the @Synchronized clear, so clearing cannot interleave
        // with reading the list.
        synchronized(this) {
            // A cached list is returned as is; only clear sets it back to null and forces a fresh
            // read.
            if (installedPackages != null) {
                return installedPackages
            }
            installedPackages = this.logTimed("readAllPackages()", ReadInstalledPackagesTask(this))
            // Each package is written into packageInfos, replacing any earlier entry with the same
            // name.
            synchronized(packageInfos) {
                installedPackages?.forEach {  packageInfo ->
                    packageInfos[packageInfo.packageName] = packageInfo
                }
            }
            return installedPackages
        }
    }
    fun getPackageInfo(packageName: String): PackageInfo? {
        synchronized(packageInfos) {
            var packageInfo = packageInfos[packageName]
            // Packages that are not found are not cached, so each call for them asks
            // PackageManager again.
            if (packageInfo == null) {
                packageInfo = fetchPackageInfo(packageName)
                if (packageInfo != null) {
                    packageInfos[packageName] = packageInfo
                }
            }
            return packageInfo
        }
    }
    fun preload() {
        val preloaded = preloadStarted.getAndSet(true)
        if(!preloaded) {
            NamedThread(ThreadKind.APP_INFO_LOAD, PackageNameVisitor(this)).start()
            NamedThread(ThreadKind.APP_NAME_LOAD, PreloadAppNamesTask(this)).start()
        } else {
            val tag = logTag
            "Already preloaded".chunked(4000).forEach { chunk ->
                if (DebugFlags.enabled) { Log.d(tag, chunk) }
            }
        }
    }
    fun fetchPackageInfo(packageName: String): PackageInfo? {
        try {
            return contextRepository.appContext.packageManager.getPackageInfo(packageName, packageFlags.value)
        } catch (e: PackageManager.NameNotFoundException) {
            val tag = logTag
            "Package \'$packageName\' info cannot be retrieved".chunked(
                4000).forEach { chunk ->
                    if (DebugFlags.enabled) { Log.w(tag, chunk) }
                }
        }
        return null
    }
    @Synchronized
    fun clear() {
        cleared.set(true)
        synchronized(packageInfos) { packageInfos.clear() }
        synchronized(installerNames) { installerNames.clear() }
        // Setting the list to null makes the next loadInstalledPackages call read from
        // PackageManager again.
        installedPackages = null
        synchronized(labels) {
            labels.clear()
            // Labels and their dirty flag are reset under one lock, so getAppName never sees a
            // label map that is cleared while still marked dirty.
            labelsDirty = false
        }
    }
}
