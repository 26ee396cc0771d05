/*
 * Returns owner.wallpaperHash under owner.lock, computing and storing it whenever it is still
 * null.
 */
package app.fingerprint

class ApkCacheKeyLambda(val owner: AppHashCache) : () -> String? {
    override fun invoke(): String? {
        return synchronized(owner.lock) {
            owner.wallpaperHash ?: owner.computeWallpaperHash().also { owner.wallpaperHash = it }
        }
    }
}
