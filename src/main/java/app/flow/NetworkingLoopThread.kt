package app.flow

/**
 * The thread that talks to the server for one SDK instance.
 */
class NetworkingLoopThread(action: () -> Unit) : Thread(action, ThreadKind.WORKER.name) {
    init {
        isDaemon = true
    }
}
