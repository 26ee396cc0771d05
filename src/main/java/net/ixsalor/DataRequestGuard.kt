/*
 * Runs a data request only when the server configuration enables its feature. Otherwise it logs a
 * warning and returns a fallback.
 */
package net.ixsalor

import android.util.Log
import app.config.ServerConfig
import app.messaging.DataType2

internal class DataRequestGuard(private val serverConfiguration: ServerConfig) : Loggable {

    fun runIfAllowed(dataType: DataType2, default: Pair<*, *>?, block: () -> Any?) : Any? {

        // The feature mapped from the data type must be in the configured set. When it is, the
        // block's result is returned and default is ignored.
        if (DataType2.featureOf(dataType) in serverConfiguration.features) {
            return block.invoke()
        } else {

            val message = "Cannot proceed following data request: ${dataType.name}. Feature is not permitted."
            if (isDebugEnabled) {
                val tag = logTagOf(this)
                message.chunked(4000).forEach { Log.w(tag, it) }
            }
        }

        return default
    }
}
