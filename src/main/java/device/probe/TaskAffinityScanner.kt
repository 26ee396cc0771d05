/*
 * Lists installed apps whose manifest gives an activity a taskAffinity that starts with this app's
 * package name, together with each app's version, apk path and hashes. getData takes the installed
 * packages from the shared cache and tests each one with hasTaskAffinityPrefix, which parses that
 * app's binary manifest through a package context. For every match it re-fetches PackageInfo and
 * hashes the raw manifest entry of the apk. An error while testing an app counts as no match, and
 * an IOException while reading a manifest gives "unknown"; both are logged only when
 * DebugFlags.enabled.
 */
package device.probe

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.flow.ServiceContainer
import app.flow.DebugFlags
import app.math.md5Hex
import app.pool.AbstractRequestHandler
import net.ixsalor.logTagOf
import org.xmlpull.v1.XmlPullParser
import java.io.IOException
import java.io.InputStream
import java.util.jar.JarFile

/**
 * analyzes apps that have taskAffinity in their AndroidManifest.xml
 * 1. resolve apps from installed apps
 * 2. keep apps that have a matching taskAffinity in their AndroidManifest.xml
 * 3. return apps list
 */
internal class TaskAffinityScanner(bridge: ServiceContainer) : AbstractRequestHandler(bridge) {
    override fun getData(): ManifestAnalysisData? {
            bridge.contextRepository.appContext.packageManager
            // 1. resolve apps from installed apps
            val cache = bridge.packageServices.appInfoCache
            // A null package list becomes empty, so the result is then an empty manifest list
            // rather than null.
            val installedPackages = cache.loadInstalledPackages().orEmpty()
            // Packages without applicationInfo are dropped here and are never tested.
            val applicationInfoList : List<ApplicationInfo> =  installedPackages.mapNotNull { it.applicationInfo }

            // 2. analyze only apps that declare a matching taskAffinity attribute
            val filteredByTaskAffinity = applicationInfoList.filter { appInfo ->
                try {
                    // The host's own package name serves as the prefix, so an app matches when an
                    // activity claims an affinity under the host's name.
                    hasTaskAffinityPrefix(appInfo.packageName, bridge.contextRepository.appContext.packageName)
                } catch (e: Throwable) {
                    // Any throwable counts as no match, for example NameNotFoundException from
                    // createPackageContext when an app has been removed since the list was loaded.
                    // The log message is split into 4000-character pieces, each logged with the
                    // exception.
                    if (DebugFlags.enabled) {
                        val tag = logTagOf(this)
                        "Failed test if is any taskAffinity in AndroidManifest.xml of ${appInfo.packageName}"
                            .chunked(4000)
                            .forEach { Log.w(tag, it, e) }
                    }
                    false
                }
            }

            // This is a second cache lookup per matched app; apps the cache cannot resolve are
            // dropped without logging.
            val resolvedPackages : Iterable<PackageInfo> = filteredByTaskAffinity.mapNotNull {
                appInfo -> cache.getPackageInfo(appInfo.packageName)
            }

            // 3. describe each app together with hashes of its apk and manifest
            val manifests : List<TaskAffinityManifest> = resolvedPackages.map {

                packageInfo: PackageInfo ->

                val appInfo = packageInfo.applicationInfo
                val packageName = appInfo?.packageName ?: "unknown"
                // On API 28 and later, toInt keeps the low 32 bits of longVersionCode, which hold
                // the legacy versionCode value.
                val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    packageInfo.longVersionCode.toInt() else packageInfo.versionCode
                val sourceDir = appInfo?.sourceDir ?: "unknown"
                val apkHash = bridge.packageServices.appHashProvider.getApkHash(packageInfo) ?: "unknown"

                val sourceDirPath = appInfo?.sourceDir
                // The hash is the MD5 hex of the compiled binary manifest entry as stored in the
                // apk, not of readable XML. It stays null when there is no source dir or an
                // IOException occurs.
                val manifestHash: String? = if (sourceDirPath != null) {
                    var inputStream: InputStream? = null
                    var jarFile: JarFile? = null
                    try {
                        jarFile = JarFile(sourceDirPath)
                        val jarEntry = jarFile.getJarEntry("AndroidManifest.xml")
                        inputStream = jarFile.getInputStream(jarEntry)
                        inputStream.readBytes().md5Hex()
                    } catch (e: IOException) {
                        if (DebugFlags.enabled) {
                            val tag = logTagOf(this@TaskAffinityScanner)
                            "Failed read AndroidManifest.xml of $sourceDirPath"
                                .chunked(4000)
                                .forEach { Log.w(tag, it, e) }
                        }
                        null
                    } finally {
                        // The stream is closed before the jar that owns it. Close errors are
                        // swallowed so they cannot replace the hash or null already produced.
                        try {
                            inputStream?.close()
                            jarFile?.close()
                        } catch (ignored: IOException) {}
                    }
                } else null

                // Missing values become "unknown", so each resolved app yields exactly one entry.
                TaskAffinityManifest(packageName, versionCode, sourceDir, apkHash = apkHash,
                    manifestHash = manifestHash ?: "unknown")
            }

            return ManifestAnalysisData(manifests)
        }

    fun hasTaskAffinityPrefix(packageName: String, prefix: String?): Boolean {
        val ctx = bridge.contextRepository.appContext
        // Flags 0 give a context with the other app's resources but none of its code. This throws
        // if the package is absent, and the caller's catch handles that.
        val foreign = ctx?.createPackageContext(packageName, 0)
        val assets = foreign?.assets
        // If the context, assets or parser is null, the method reports no match instead of
        // throwing.
        val parser = assets?.openXmlResourceParser(0, "AndroidManifest.xml") ?: return false

        // True at the first activity whose non-blank taskAffinity starts with the prefix
        // (any non-blank taskAffinity when there is no prefix).
        var result = false
        // nextToken visits every token until END_DOCUMENT. Only START_TAG events named activity
        // are inspected, so affinities on application or activity-alias tags are ignored.
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && parser.name == "activity") {
                // Attribute names are compared without their namespace, so android:taskAffinity
                // matches; a blank value counts as absent.
                val taskAffinity = (0 until parser.attributeCount)
                    .firstNotNullOfOrNull { i ->
                        if (parser.getAttributeName(i) == "taskAffinity" && parser.getAttributeValue(i).isNotBlank())
                            parser.getAttributeValue(i)
                        else null
                    }
                // With prefix "com.example", both "com.example.pay" and "com.examplepay" match,
                // because startsWith compares characters rather than package segments.
                if (taskAffinity != null && (prefix == null || taskAffinity.startsWith(prefix))) {
                    result = true
                    break
                }
            }
            event = parser.nextToken()
        }
        parser.close()
        return result
    }
}
