/*
 * Runs WallpaperHashesLoadTask and reports any Throwable to ErrorLogger, so a failure does not
 * propagate out of the preload thread.
 */
package app.fingerprint

import net.ixsalor.ErrorLogger

class SafeWallpaperHashesLoadTask(
    val owner: AppHashCache
) : () -> Unit {
    override fun invoke() {
        try {
            WallpaperHashesLoadTask(owner).invoke()
        } catch (e: Throwable) {
            ErrorLogger.logError("ConsumingError", e)
        }
    }
}
