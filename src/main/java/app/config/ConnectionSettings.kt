package app.config

import account.HttpBasicAuthCredentials
import java.security.PublicKey
import javax.net.ssl.TrustManager

class ConnectionSettings(
    val url: String,
    val maxKbps: Int,
    val httpBasicAuthCredentials: HttpBasicAuthCredentials,
    val publicKey: PublicKey,
    val debugEnabled: Boolean,
    val disabledCollectors: Set<String>,
    val trustManager: TrustManager,
    var cookiesCallback: (Map<String, String>) -> Unit,
) {
    /**
     * Every settings instance starts with its own ServerConfig holding the defaults.
     */
    val config = ServerConfig()
}
