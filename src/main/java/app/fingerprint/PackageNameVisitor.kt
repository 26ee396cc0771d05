/*
 * Asks the owner for the installer package name of each installed package and discards the
 * results.
 */
package app.fingerprint

class PackageNameVisitor(val owner: AppInfoCache) : () -> Unit {
    override fun invoke() {
        val packages = owner.loadInstalledPackages().orEmpty()
        for (pkg in packages) {
            owner.getInstallerPackageName(pkg.packageName)
        }
    }
}
