package app.flow

/**
 * Which protocol version, and so which message pool, a message travels with.
 */
enum class EventPriority {
    V1, V2
}
