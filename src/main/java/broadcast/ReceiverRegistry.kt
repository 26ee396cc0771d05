package broadcast

/**
 * Whether the background broadcast collector is registered.
 */
object ReceiverRegistry {
    @Volatile
    var registered = false
}
