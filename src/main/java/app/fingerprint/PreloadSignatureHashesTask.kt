package app.fingerprint

import app.math.BlockTimer

class PreloadSignatureHashesTask(
    val owner: AppHashCache
) : () -> Unit {
    override fun invoke() {
        // Holds the signatureHashes lock for the whole scan, blocking getSignatureHash meanwhile.
        synchronized(owner.signatureHashes) {
            BlockTimer.logTimed(owner, "preloadSignatureHashes()", ScanPackagesLambda(owner))
        }
    }
}
