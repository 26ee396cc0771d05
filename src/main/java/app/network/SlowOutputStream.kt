/*
 * Output stream filter that reports every write's byte count to a ThrottledSink before passing the
 * bytes on to the wrapped stream. HttpApi wraps the request stream in it when config.maxKbps is
 * positive.
 */
package app.network

import android.util.Log
import app.flow.DebugFlags
import net.ixsalor.logTagOf
import net.ixsalor.Loggable
import java.io.FilterOutputStream
import java.io.OutputStream

class SlowOutputStream(
        os: OutputStream,
        kilobitsPerSec: Int
) : FilterOutputStream(os), Loggable {

    override val logTag: String get() = logTagOf(this)

    override val isDebugEnabled: Boolean get() = DebugFlags.enabled

    // Byte/s
    val rateLimiter = (kilobitsPerSec / 8.0 * 1024).toInt().let { bytesPerSec ->
        ThrottledSink(bytesPerSec).also {
            if (DebugFlags.enabled) {
                val tag = logTagOf(this)
                "HttpApi: Creating SlowOutputStream: $kilobitsPerSec kbps -> $bytesPerSec B/s"
                        .chunked(4000).forEach { line -> Log.d(tag, line) }
            }
        }
    }

    override fun write(value: Int) {
        rateLimiter.delayBytes(1)
        out.write(value)
    }

    override fun write(bytes: ByteArray, offset: Int, length: Int) {
        rateLimiter.delayBytes(length)
        out.write(bytes, offset, length)
    }
}
