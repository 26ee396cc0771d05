/*
 * Caches hashes of installed APKs, of app signing signatures and of the wallpaper bitmap. APK
 * entries are keyed by source path and are loaded lazily from the HashesPreferences file on the
 * first lookup. An entry is recomputed when the package's lastUpdateTime changes, and
 * apkHashesLoaded tracks whether memory matches what is stored. preload starts three named
 * background threads, at most once, to fill these caches. Each map is guarded by synchronizing on
 * the map object itself, and the task classes read and write these fields directly.
 */
package app.fingerprint

import app.math.logTimed
import app.math.md5Hex
import android.app.WallpaperManager
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import app.flow.DebugFlags
import app.flow.DeviceServices
import app.flow.NamedThread
import app.flow.ThreadKind
import app.pool.AppHashProvider
import app.pool.PackageSource
import net.ixsalor.Loggable
import net.ixsalor.logTagOf
import net.ixsalor.PermissionChecker
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicBoolean

class AppHashCache(
    val contextRepository: DeviceServices, 
    val appsCache: PackageSource, 
    val hashesPreferences: HashesPreferences, 
    val permissionChecker: PermissionChecker
) : AppHashProvider, Loggable {
    /**
     * The first preload call sets this flag, so later calls start no threads.
     */
    val preloadStarted = AtomicBoolean(false)
    val cleared = AtomicBoolean(false)
    val apkHashes = mutableMapOf<String, ApkHashEntry>()
    /**
     * Becomes false after a new entry is computed, and true after a load from preferences or after
     * SaveApkHashesTask.
     */
    var apkHashesLoaded = false
    val signatureHashes = mutableMapOf<String, String>()
    var wallpaperHash: String? = null
    val lock = Unit
    override val isDebugEnabled: Boolean
        get() = DebugFlags.enabled
    override val logTag: String
        get() = logTagOf(this)
    /**
     * The apkHashes lock is held for the whole lookup, which may read preferences and hash a file.
     */
    override fun getApkHash(packageInfo: PackageInfo): String? {
        synchronized(apkHashes) {
            return findApkHashEntry(packageInfo)?.hash
        }
    }
    // Falls back to "unknown" when there is no bitmap wallpaper or hashing fails.
    fun computeWallpaperHash(): String {
        val drawable = WallpaperManager.getInstance(contextRepository.appContext).drawable as BitmapDrawable?
        var hash = "unknown"
        if (drawable != null) {
            val bitmap = drawable.bitmap
            if (bitmap != null) {
                hash = try {
                    val stream = ByteArrayOutputStream()
                    // The bitmap is encoded as JPEG at quality 50 and the hash is taken over those
                    // encoded bytes, not over the raw pixels.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                    stream.toByteArray().md5Hex()
                } catch (e: Throwable) {
                    if (DebugFlags.enabled) {
                        val tag = logTag
                        "Cannot create wallpaper hash.".chunked(4000).forEach { chunk ->
                            Log.e(tag, chunk, e)
                        }
                    }
                    "unknown"
                }
            }
        }
        return hash
    }
    fun getSignatureHash(signature: Signature): String? {
        var signatureHash: String? = null
        synchronized(signatureHashes) {
            // The signature's char string is the key, so the same signature seen in different
            // packages shares one entry.
            signatureHash = signatureHashes[signature.toCharsString()]
            if (signatureHash == null) {
                // On a miss, the hash is computed from the signature bytes and stored while the
                // lock is still held.
                signatureHash = signature.toByteArray().md5Hex()
                signatureHashes[signature.toCharsString()] = signatureHash ?: ""
            }
        }
        return signatureHash
    }
    fun preload() {
        // getAndSet checks and marks in one atomic step, so of two concurrent callers only one
        // starts the threads.
        val preloaded = preloadStarted.getAndSet(true)
        if(!preloaded) {
            NamedThread(ThreadKind.WALLPAPER_HASHES_LOAD, SafeWallpaperHashesLoadTask(this)).start()
            NamedThread(ThreadKind.SIGNATURE_HASHES_LOAD, PreloadSignatureHashesTask(this)).start()
            NamedThread(ThreadKind.APK_HASHES_LOAD, GuardedPreloadBlock(this)).start()
        } else {
            val tag = logTag
            "Already preloaded".chunked(4000).forEach { chunk ->
                if (isDebugEnabled) { Log.d(tag, chunk) }
            }
        }
    }
    /**
     * This method takes no lock itself; getApkHash calls it inside the apkHashes lock.
     */
    fun findApkHashEntry(packageInfo: PackageInfo): ApkHashEntry? {
        val appInfo = packageInfo.applicationInfo
        if (appInfo == null) {
            return null
        } else {
            // An empty map triggers a load from preferences. If nothing is stored, the map stays
            // empty and the next lookup loads again.
            if (apkHashes.isEmpty()) {
                this.logTimed("loadApkCacheFromPreferences()", LoadApkHashesFromPreferencesTask(this))
            }
            val cachedHash = apkHashes[appInfo.sourceDir]
            // Example: an entry stored with lastUpdateTime 1000 is reused while the package
            // reports 1000. After an update that reports 2000, the file is hashed again and the
            // new entry replaces the old one.
            if (cachedHash != null && cachedHash.matches(packageInfo)) {
                return cachedHash
            } else {
                val apkHash = ApkHashFactory.createApkHash(packageInfo)
                if (apkHash != null) {
                    apkHashes[appInfo.sourceDir] = apkHash
                    // The new entry is not stored in the preferences yet.
                    apkHashesLoaded = false
                }
                return apkHash
            }
        }
    }
}
