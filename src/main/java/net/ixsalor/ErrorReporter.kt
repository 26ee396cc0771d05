package net.ixsalor

import app.messaging.Error

/**
 * Keeps the errors to report to the server until they are sent.
 */
class ErrorReporter {
    val errors = ArrayList<Error>()

    fun report(error: Error) {
        synchronized(errors) { errors.add(error) }
    }

    companion object {
        @JvmField
        val instance = ErrorReporter()
    }
}
