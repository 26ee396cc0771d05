/*
 * Runs ApkCacheKeyLambda for the owner under a timing log and returns its result.
 */
package app.fingerprint

import app.math.logTimed

class PreloadWallpaperHashTask(
    val owner: AppHashCache
) : () -> Any? {
    override fun invoke(): Any? {
        return owner.logTimed("preloadWallpaperHash()", ApkCacheKeyLambda(owner))
    }
}
