/*
 * Error callback used when the wallpaper hash preload cannot run for lack of storage permission.
 * It ignores the error it is given and, in debug mode, logs an info line under the owner's tag.
 */
package app.fingerprint

import android.util.Log
import app.flow.DebugFlags
import app.messaging.Error
import net.ixsalor.logTagOf

class PermissionMissingLogAction(
    val owner: AppHashCache
) : (Error) -> Unit {
    override fun invoke(error: Error) {
        val tag = logTagOf(owner)
        val msg = "Preloading of wallpaper hash was skipped " + 
            "since READ_EXTERNAL_STORAGE permission is missing"
        msg.chunked(4000).forEach { chunk ->
            if (DebugFlags.enabled) { Log.i(tag, chunk) }
        }
    }
}
