package app.flow

/**
 * Where an SDK instance stands.
 */
enum class SyncState {
    STARTING, RUNNING, RESTARTING, STOPPING
}
