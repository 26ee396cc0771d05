package app.lifecycle

/**
 * What happened to one of the app's activities.
 */
enum class SyncEvent {
    RESUMED, PAUSED
}
