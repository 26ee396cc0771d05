package app.fingerprint

import net.ixsalor.withReadExternalStoragePermissionCheck

class WallpaperHashesLoadTask(
    val owner: AppHashCache
) : () -> Any? {
    override fun invoke(): Any? {
        // Runs under the shared lock; without storage-read permission only the skip message is
        // logged.
        synchronized(owner.lock) {
            return owner.permissionChecker.withReadExternalStoragePermissionCheck(
                Unit, PreloadWallpaperHashTask(owner), PermissionMissingLogAction(owner))
        }
    }
}
