package account

/**
 * A data collector the app may switch off when it starts the SDK.
 */
enum class Collector {
    LOCATION
}
