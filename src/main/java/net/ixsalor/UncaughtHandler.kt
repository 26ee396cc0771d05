package net.ixsalor

/**
 * Reports a failure on an SDK thread instead of letting it end the app.
 */
class UncaughtHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        ErrorLogger.logError("Uncaught exception in thread ${thread.name}", throwable)
    }
}
