/*
 * Opens a POST connection to config.url and sets timeouts, cookies, protocol, content-type,
 * basic-auth and compression headers on it. For HTTPS it installs a TLS socket factory built from
 * config.trustManager. It returns the connection unconnected, so the caller writes the body and
 * triggers the exchange.
 */
package app.network

import app.math.basicAuthHeader
import app.config.ConnectionSettings
import app.cookies.Cookies
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

/**
 * Simple [HttpURLConnection] factory that creates and configures http connections.
 */
class HttpUrlConnectionFactory(
    val config: ConnectionSettings
) {
    fun create(compress: Boolean, encrypt: Boolean, cookies: Cookies, protocolVersion: Int): HttpURLConnection {
        var url = config.url
        url = when {
            url.startsWith("http://") -> url
            url.startsWith("https://") -> url
            else -> "http://$url"
        }
        val connection = URL("$url").openConnection() as HttpURLConnection
        // Binary covers gzip, encryption or protocol 2. For example, sendPost with gzip off
        // (compress false, encrypt false, version 1) sends application/json.
        val isBinaryRequest = compress || encrypt || protocolVersion == 2

        with(connection) {
            readTimeout = 10_000
            connectTimeout = 10_000
            requestMethod = "POST"
            doInput = true
            doOutput = true

            if (cookies.values.isNotEmpty()) {
                // Pairs are joined with ";" and no space, such as "a=1;b=2"; the header is left
                // out when there are no cookies.
                val cookieStr = cookies.values.map { "${it.key}=${it.value}" }.joinToString(";")
                setRequestProperty("Cookie", cookieStr)
            }
            setRequestProperty(
                "X-AFS-SDK-Protocol-Version", protocolVersion.toString())
            setRequestProperty(
                "Content-Type", if (isBinaryRequest) "application/octet-stream" else "application/json"
            )
            if (config.httpBasicAuthCredentials.isNotEmpty()) {
                setRequestProperty(
                    "Authorization",
                    ("${config.httpBasicAuthCredentials.username()}:${config.httpBasicAuthCredentials.password()}").basicAuthHeader()
                )
            }
            if (compress) {
                // The compression header name depends on the version: versions 2 and up use the
                // "X-AFS-SDK-" prefix.
                setRequestProperty(
                    if (protocolVersion >= 2) "X-AFS-SDK-Compression" else "AFS-SDK-Compression",
                    "gzip"
                )
            }
        }

        when (connection) {
            is HttpsURLConnection -> {
                val sslContext = SSLContext.getInstance("TLS")
                // Passes null key managers and a null SecureRandom, so only the trust side is
                // configured, by the single config.trustManager.
                sslContext.init(null, arrayOf(config.trustManager), null)
                connection.sslSocketFactory = sslContext.socketFactory
            }
        }

        return connection
    }
}
