package app.flow

/**
 * Debug switches of the SDK; both are off, so nothing is logged or traced.
 */
object DebugFlags {
    const val enabled = false

    const val TraceCookies = false
}
