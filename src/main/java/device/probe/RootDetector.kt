/*
 * Gathers five separate root indicators into a RootDetectorData: test-keys in the build tags, an
 * installed package from a fixed list, a file at a known su path, a writable system directory, and
 * a which command that prints output for su. Each check uses any, so it stops at its first hit.
 * Every getData call runs all five checks again with nothing cached, including up to three process
 * launches.
 */
package device.probe

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.flow.DebugFlags
import app.flow.ServiceContainer
import app.pool.AbstractRequestHandler
import net.ixsalor.logTagOf
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

class RootDetector (bridge: ServiceContainer) : AbstractRequestHandler(bridge) {

    val knownRootPackages = listOf(
        "com.noshufou.android.su",
        "com.thirdparty.superuser",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.zachspong.temprootremovejb",
        "com.ramdroid.appquarantine",
        "com.topjohnwu.magisk"
    )

    val rootBinaryPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su",
        "/system/bin/.ext/.su", "/system/xbin/mu", "/system/usr/we-need-root/su-backup",
        "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su",
        "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su",
        "/su/sudo/busybox"
    )

    val systemDirectories = listOf(
        "/data", "/system", "/system/bin", "/system/sbin",
        "/system/xbin", "/vendor/bin", "/sys", "/sbin",
        "/etc", "/proc", "/dev", "/"
    )

    val whichCommands = listOf("/system/xbin/which", "/system/bin/which", "which")

    override fun getData(): Any? {
        // Check Build.TAGS for test keys — indicates a custom ROM
        val tags = Build.TAGS
        // isNullOrEmpty is needed because Build.TAGS is a platform string that can be null.
        val buildTags = !tags.isNullOrEmpty() && tags.contains("test-keys")

        // Check for rooting managers
        val pm = bridge.contextRepository.appContext.packageManager
        // getPackageInfo throws NameNotFoundException for a missing package, and the catch turns
        // that into false; any other exception propagates out of getData.
        val rootManagers = knownRootPackages.any {
            try {
                pm.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        // Check for binaries
        val binaries = rootBinaryPaths.any { File(it).exists() }

        // Check for writable system directories
        val writableSystem = systemDirectories.any { File(it).canWrite() }

        // Use all "which" commands to locate root binary and wait for response
        val responsiveShell = whichCommands.any { command ->
            var process: Process? = null
            try {
                // If which prints a first line, a path was found; empty output makes readLine
                // return null, giving false. A command that cannot start is caught below and also
                // counts as false.
                process = Runtime.getRuntime().exec(arrayOf(command, "su"))
                val reader = BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8))
                reader.use {
                    it.readLine() != null
                }
            } catch (t: Throwable) {
                if (DebugFlags.enabled) {
                    val tag = logTagOf(this)
                    "Cannot run $command.".chunked(4000).forEach { chunk ->
                        Log.w(tag, chunk)
                    }
                }
                false
            } finally {
                // Runs whether reading succeeded or not, so no which process outlives its check.
                process?.destroy()
            }
        }

        return RootDetectorData(buildTags, rootManagers, binaries, writableSystem, responsiveShell)
    }
}
