/*
 * Posts a byte payload to config.url and returns the response code with the response body. The
 * connection comes from an HttpUrlConnectionFactory that is created once and then kept in the
 * provider. sendEncryptedPost needs at least one visit cookie besides the device tag cookie. It
 * gzips the payload if enabled, then AES-encrypts it with a random IV placed in front, and
 * decrypts a 200 body. The companion sendPost sends the body unencrypted with protocol version 1
 * and rebuilds Cookies from the response headers. Both paths share writeRequestBody, logResponse,
 * logException and decryptResponse, and neither throws: failures return code 0, or 408 on a socket
 * timeout.
 */
package app.network

import android.util.Log
import app.config.ConnectionSettings
import app.cookies.CookieParser
import app.cookies.Cookies
import app.cookies.PersistentCookieJar
import app.crypto.AesKeyWrapper
import app.flow.DebugFlags
import app.messaging.ErrorResponse2
import com.google.gson.GsonBuilder
import net.ixsalor.ErrorLogger
import net.ixsalor.logTagOf
import net.ixsalor.Loggable
import clock.Clock
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Locale
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Sends the HTTP POST requests to the configured server.
 */
class HttpApi (
    val httpUrlConnectionFactoryProvider: HttpUrlConnectionFactoryProvider,
    val visitCookiesStore: PersistentCookieJar,
    val config: ConnectionSettings,
    val encryptionManager: AesKeyWrapper
) : Loggable {

    override val logTag: String get() = logTagOf(this)

    override val isDebugEnabled: Boolean get() = DebugFlags.enabled

    fun sendEncryptedPost(toPost: ByteArray, protocolVersion: Int): Pair<Int?, ByteArray?> {
        // The gzip setting is read for each request, so a change in config takes effect on the
        // next call.
        val compress = config.config.gzipEnabled

        val cookies = visitCookiesStore.loadCookies(config.url)

        // Goes on only if there is a cookie other than the device tag cookie. For example, values
        // {deviceTag=x} has size 1, which is not above 1, so the method returns (0, null) without
        // opening a connection.
        if (!(if (cookies.values.containsKey(cookies.deviceTagName)) cookies.values.size > 1
                    else cookies.values.isNotEmpty())
        ) {
            if (DebugFlags.enabled) {
                val tag = logTagOf(this)
                "No visit cookies, E2E encryption is not possible!".chunked(4000).forEach { Log.e(tag, it) }
            }
            return Pair(0, null)
        }

        var connection: HttpURLConnection? = null
        return try {
            val provider = httpUrlConnectionFactoryProvider
            // Builds the factory on the first request and stores it in the provider, so later
            // calls from either send path reuse it.
            val factory = provider.cachedConnectionFactory
                ?: HttpUrlConnectionFactory(provider.config).also { provider.cachedConnectionFactory = it }
            connection = factory.create(
                compress, true, cookies, protocolVersion)

            val outputStream = connection.outputStream
            // The body must be fully written before connect; writeRequestBody applies gzip,
            // encryption and the optional rate limit in that order.
            writeRequestBody(outputStream, toPost, compress, true)
            connection.connect()

            logResponse(connection)

            val code = connection.responseCode
            // Only a 200 response is decrypted. Any other code returns a null body, and a decrypt
            // failure falls into the catch below.
            Pair(code, if (code == HttpURLConnection.HTTP_OK) decryptResponse(connection.inputStream) else null)
        } catch (t: Throwable) {
            logException(t)
            // Maps a timeout to HTTP_CLIENT_TIMEOUT (408) so callers can tell it apart from other
            // failures, which return 0.
            Pair(
                when (t) {
                    is SocketTimeoutException -> HttpURLConnection.HTTP_CLIENT_TIMEOUT
                    else -> 0
                },
                null
            )
        } finally {
            // Runs on success and on failure; the early cookie return happens before this try, so
            // no connection exists then.
            connection?.disconnect()
        }
    }

    fun logException(throwable: Throwable) {
        // Always reported to ErrorLogger; the timestamped "pltm" line is added only when
        // config.debugEnabled is set.
        ErrorLogger.logError("HTTP POST: Cannot process request.", throwable)
        if (config.debugEnabled) {
            Log.d("pltm", "(" + Clock.timestamp() + ") " + "Unexpected exception: $throwable")
        }
    }

    @Throws(IOException::class)
    fun logResponse(connection: HttpURLConnection) {
        // Reading responseCode sends the request if it has not been sent yet, so sendPost relies
        // on this method to perform the exchange.
        val responseBody = " \nResponse code: ${connection.responseCode}" +
                "\nResponse message: ${connection.responseMessage}"

        // A 200 response is logged at info level, and any other code at error level with the extra
        // debug path below.
        when (connection.responseCode) {
            HttpURLConnection.HTTP_OK ->  {
                if (DebugFlags.enabled) {
                    val tag = logTagOf(this)
                    responseBody.chunked(4000).forEach { Log.i(tag, it) }
                }
            }
            else -> {
                if (DebugFlags.enabled) {
                    val tag = logTagOf(this)
                    responseBody.chunked(4000).forEach { Log.e(tag, it) }
                }

                if (config.debugEnabled) {
                    val prefix = "(" + Clock.timestamp() + ") "
                    try {
                        // A null errorStream or unreadable JSON throws here and is caught below,
                        // so a bad error body never escapes logResponse.
                        val body = connection.errorStream.bufferedReader().use { it.readText() }
                        // A parsed error body is never taken as the error reason
                        if (GsonBuilder().create().fromJson(body, ErrorResponse2::class.java) != null) {
                            throw ClassCastException()
                        }
                    } catch (t: Throwable) {
                        if (DebugFlags.enabled) {
                            val tag = logTagOf(this)
                            "Error can not be parsed".chunked(4000).forEach { Log.d(tag, it, t) }
                        }
                    }

                    Log.d("pltm", prefix + "Received server error: " + "unknown")
                }
            }
        }
    }

    @Throws(Exception::class, IOException::class)
    fun decryptResponse(stream: InputStream): ByteArray {
        val response = stream.readBytes()

        // Expects the layout written by writeRequestBody: a 16-byte IV followed by the ciphertext.
        // A response shorter than 16 bytes gives a negative array size and throws.
        val iv = ByteArray(16)
        val body = ByteArray(response.size - iv.size)
        val wrapped = ByteBuffer.wrap(response)
        wrapped.get(iv)
        wrapped.get(body)

        val cipher = Cipher.getInstance(encryptionManager.encryptionTransformation)
        val secretKey = SecretKeySpec(encryptionManager.aesKey.encoded, "AES")
        // Builds the key from the raw bytes of encryptionManager.aesKey, with the same
        // transformation used for encryption.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))

        return cipher.doFinal(body).also {
            // The stream is closed only after a successful doFinal; on an exception it stays open
            // until disconnect.
            stream.close()
        }
    }

    @Throws(IOException::class)
    fun writeRequestBody(outputStream: OutputStream, data: ByteArray, compress: Boolean, encrypt: Boolean) {
        var os = outputStream
        var postData = data

        // Compression runs before encryption, because ciphertext would not compress. The gzip
        // stream must be closed to write its trailer before toByteArray.
        if (compress) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val gzipOutputStream: OutputStream = GZIPOutputStream(byteArrayOutputStream)
            gzipOutputStream.write(postData)
            gzipOutputStream.close()
            postData = byteArrayOutputStream.toByteArray()
        }

        if (encrypt) {
            // A fresh random IV is made for each request. It is sent in clear in front of the
            // ciphertext so the server can decrypt.
            val iv = ByteArray(16)
            SecureRandom().nextBytes(iv)

            Cipher.getInstance(encryptionManager.encryptionTransformation).run {
                init(Cipher.ENCRYPT_MODE, encryptionManager.aesKey, IvParameterSpec(iv))
                val encrypted = doFinal(postData)
                val wrapped = ByteBuffer.allocate(iv.size + encrypted.size)

                wrapped.put(iv)
                wrapped.put(encrypted)
                postData = wrapped.array()
            }
        }

        // A positive config.maxKbps wraps the stream in SlowOutputStream, which takes that value as
        // its rate in kilobits per second.
        if (config.maxKbps > 0) {
            os = SlowOutputStream(os, config.maxKbps)
        }

        // When wrapped, FilterOutputStream.write(byte[]) forwards to SlowOutputStream's
        // three-argument write, so the rate limit applies to the whole body.
        os.write(postData)
        os.flush()
    }

    companion object {
        @JvmStatic
        fun sendPost(httpApi: HttpApi, toPost: ByteArray): Triple<Int?, ByteArray?, Cookies?> {
            val compress = httpApi.config.config.gzipEnabled
            // cookies is reassigned below from the response headers, and it is this rebuilt value
            // that is returned.
            var cookies = httpApi.visitCookiesStore.loadCookies(httpApi.config.url)

            var connection: HttpURLConnection? = null
            return try {
                val provider = httpApi.httpUrlConnectionFactoryProvider
                val factory = provider.cachedConnectionFactory
                    ?: HttpUrlConnectionFactory(provider.config).also { provider.cachedConnectionFactory = it }
                // Uses protocol version 1, no encryption, and gzip only if enabled, so the
                // Content-Type is JSON unless compression is on.
                connection = factory.create(
                    compress, false, cookies, 1)
                val outputStream = connection.outputStream
                httpApi.writeRequestBody(outputStream, toPost, compress, false)

                httpApi.logResponse(connection)

                // Tries the header name as given, then in lowercase, then in uppercase, and takes
                // the first value of the first list found. It is null if none is present.
                val checksum = (connection.headerFields["X-Checksum-NG"]
                    ?: connection.headerFields["X-Checksum-NG".lowercase(Locale.ROOT)]
                    ?: connection.headerFields["X-Checksum-NG".uppercase(Locale.ROOT)])?.firstOrNull()

                cookies = CookieParser.buildCookies(
                    httpApi.config.url,
                    checksum,
                    connection.headerFields["Set-Cookie"]
                )

                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    Triple(connection.responseCode, httpApi.decryptResponse(connection.inputStream), cookies)
                } else {
                    // On any code other than 200, both body and cookies are null, even though
                    // Set-Cookie headers were parsed above.
                    Triple(connection.responseCode, null, null)
                }
            } catch (t: Throwable) {
                httpApi.logException(t)
                Triple(
                    when (t) {
                        is SocketTimeoutException -> HttpURLConnection.HTTP_CLIENT_TIMEOUT
                        else -> 0
                    },
                    null,
                    null
                )
            } finally {
                connection?.disconnect()
            }
        }
    }
}
