/*
 * While holding the owner's lock, passes the wallpaper preload task and the missing-permission log
 * action to withStoragePermission, and returns whatever that call returns.
 */
package app.fingerprint

import net.ixsalor.withStoragePermission

class WallpaperHashesLoadTask(
    val owner: AppHashCache
) : () -> Any? {
    override fun invoke(): Any? {
        synchronized(owner.lock) {
            return owner.permissionChecker.withStoragePermission(
                Unit, PreloadWallpaperHashTask(owner), PermissionMissingLogAction(owner))
        }
    }
}
