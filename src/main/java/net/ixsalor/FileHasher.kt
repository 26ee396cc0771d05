/*
 * Computes a file's MD5 as a 32-digit lowercase hex string, reading the file in 8 KB blocks. It
 * returns the text unknown for the listed I/O, memory or security failures.
 */
package net.ixsalor

import android.util.Log
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest

internal object FileHasher : Loggable {

    fun computeFileMd5(path: String): String {
        // Matched by exact class, so an unlisted subclass such as EOFException is rethrown rather
        // than turned into unknown.
        val expectedExceptionClasses = setOf(
            FileNotFoundException::class.java,
            OutOfMemoryError::class.java,
            IOException::class.java,
            SecurityException::class.java
        )

        try {
            val digest = MessageDigest.getInstance("MD5")
            val buffer = ByteArray(8192)
            FileInputStream(path).use { inputStream ->
                var bytesCount = 0
                do {
                    bytesCount = inputStream.read(buffer)
                    // read returns -1 only at end of file, so any non-negative count, zero
                    // included, is fed to the digest.
                    if (bytesCount > -1) {
                        digest.update(buffer, 0, bytesCount)
                    }
                } while (bytesCount != -1)
            }
            // BigInteger(1, ...) keeps the digest positive, and toString(16) drops leading zeros.
            // A digest starting with byte 0x0a gives 31 digits, padded with a space that the
            // replace turns into 0.
            val resultStr = String.format("%32s", BigInteger(1, digest.digest()).toString(16)).replace(" ", "0")
            if (isDebugEnabled) {
                val tag = logTagOf(this)
                "File MD5 hash:\n$path\n$resultStr".chunked(4000).forEach { Log.d(tag, it) }
            }
            return resultStr
        }
        catch (e: Throwable) {
            if (e.javaClass !in expectedExceptionClasses) {
                throw e
            }
            if (isDebugEnabled) {
                val tag = logTagOf(this)
                "Cannot retrieve MD5 hash of file $path.".chunked(4000).forEach { Log.e(tag, it, e) }
            }
            return "unknown"
        }
    }
}
