package app.flow

/**
 * What the SDK's API talks to.
 */
interface SdkCoordinator {
    val debugLogs: Boolean
}
