/*
 * Computes the APK hash of each installed package in order and stops once the owner's cleared flag
 * is set.
 */
package app.fingerprint

class ScanPackagesLambda(val owner: AppHashCache) : () -> Unit {
    override fun invoke() {
        val pkgs = owner.appsCache.loadInstalledPackages().orEmpty()
        for (pkg in pkgs) {
            if (owner.cleared.get()) break
            owner.getApkHash(pkg)
        }
    }
}
