/*
 * Preloads the owner's APK hash cache while holding the apkHashes lock. It loads the stored
 * hashes, then looks up hash entries for installed packages in parallel, and saves them unless
 * apkHashesLoaded is set. Failures are logged, not thrown.
 */
package app.fingerprint

import app.math.logTimed
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import net.ixsalor.ErrorLogger

class GuardedPreloadBlock(val owner: AppHashCache) : () -> Unit {
    override fun invoke() {
        kotlin.runCatching {
            synchronized(owner.apkHashes) {
                owner.logTimed("preloadApkCache()") {
                    owner.logTimed("loadApkCacheFromPreferences()", LoadApkHashesFromPreferencesTask(owner))
                    val holder = owner.contextRepository.coroutineHolder
                    // runBlocking holds the calling thread, and the lock, until every started
                    // lookup finishes.
                    runBlocking<Unit>(holder.dispatcher + holder.exceptionHandler + holder.job) {
                        val pkgs = owner.appsCache.loadInstalledPackages().orEmpty()
                        pkgs.map {
                            // Once cleared is set, no more lookups are launched. The save check
                            // below still runs.
                            if (owner.cleared.get()) return@runBlocking
                            async { owner.findApkHashEntry(it) }
                        }.awaitAll()
                    }
                    if (!owner.apkHashesLoaded) {
                        owner.logTimed("saveApkHashesToPreferences()", SaveApkHashesTask(owner))
                    }
                }
            }
        }.onFailure { error ->
            ErrorLogger.logError("ConsumingError", error)
        }
    }
}
