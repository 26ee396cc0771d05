/*
 * Runs ScanPackagesLambda while holding the signature map lock, so getSignatureHash callers wait
 * until the whole scan finishes.
 */
package app.fingerprint

import app.math.logTimed

class PreloadSignatureHashesTask(
    val owner: AppHashCache
) : () -> Unit {
    override fun invoke() {
        synchronized(owner.signatureHashes) {
            owner.logTimed("preloadSignatureHashes()", ScanPackagesLambda(owner))
        }
    }
}
