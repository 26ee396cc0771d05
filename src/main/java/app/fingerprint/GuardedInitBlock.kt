/*
 * Runs PreloadSignatureHashesTask for the owner and logs any thrown error as ConsumingError
 * instead of rethrowing it.
 */
package app.fingerprint

import net.ixsalor.ErrorLogger

class GuardedInitBlock(val owner: AppHashCache) : () -> Unit {
    override fun invoke() {
        kotlin.runCatching {
            PreloadSignatureHashesTask(owner).invoke()
        }.onFailure { error ->
            ErrorLogger.logError("ConsumingError", error)
        }
    }
}
