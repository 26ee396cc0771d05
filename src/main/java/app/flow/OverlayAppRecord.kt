package app.flow

/**
 * Keeps the one coordinator of the process.
 */
object OverlayAppRecord {
    var instance: SdkCoordinator? = null
}
