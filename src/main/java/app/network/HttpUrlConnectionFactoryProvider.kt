package app.network

import app.config.ConnectionSettings

/**
 * Holds the [ConnectionSettings] and the [HttpUrlConnectionFactory] created from them.
 */
class HttpUrlConnectionFactoryProvider (
    val config: ConnectionSettings
) {

    /** The connection factory created from [config], or null until one is created. */
    var cachedConnectionFactory: HttpUrlConnectionFactory? = null
}
