/*
 * Lists installed packages through PackageManager with the owner's shared query flags, turning a
 * null answer into an empty list.
 */
package app.fingerprint

import android.content.pm.PackageInfo

class ReadInstalledPackagesTask(
    val owner: AppInfoCache
) : () -> List<PackageInfo> {
    override fun invoke(): List<PackageInfo> {
        return owner.contextRepository.appContext.packageManager.getInstalledPackages(owner.packageFlags.value) ?: emptyList()
    }
}
