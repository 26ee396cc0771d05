/*
 * Empties every in-memory hash cache of an AppHashCache and marks it cleared; the stored
 * preferences are left untouched.
 */
package app.fingerprint

class ClearHashCachesTask(
    val owner: AppHashCache
) : () -> Unit {
    override fun invoke() {
        owner.cleared.set(true)
        owner.apkHashes.clear()
        owner.apkHashesLoaded = false
        owner.signatureHashes.clear()
        owner.wallpaperHash = null
    }
}
