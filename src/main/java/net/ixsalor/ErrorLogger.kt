/*
 * Logs failures when debug logging is on and forwards chosen ones to the error reporter as coded
 * errors carrying the stack trace. Account failures are logged and then rethrown.
 */
package net.ixsalor

import app.math.stackTraceText
import android.util.Log
import app.messaging.Error
import app.messaging.ErrorCode
import account.AccountException
import com.google.gson.JsonSyntaxException
import java.net.SocketException
import java.net.SocketTimeoutException

internal object ErrorLogger : Loggable {

    fun logError(logMessage: String, throwable: Throwable) {
        if (isDebugEnabled) {
            val tag = logTagOf(this)
            logMessage.chunked(4000).forEach { Log.e(tag, it, throwable) }
        }
        // SocketTimeoutException does not extend SocketException, so both are listed and neither
        // is reported. Any throwable other than a JSON syntax error counts as unexpected.
        val errorCode = when(throwable) {
            is JsonSyntaxException -> ErrorCode.INVALID_JSON_SYNTAX
            is SocketTimeoutException -> null
            is SocketException -> null
            else -> ErrorCode.UNEXPECTED
        }

        errorCode?.let {
            val error = Error(it.code, throwable.stackTraceText())
            ErrorReporter.instance.report(error)
        }
    }

    /**
     * Returns Nothing, so callers can use it where a value is expected. The same exception
     * instance is rethrown.
     */
    fun logAndRethrow(throwable: AccountException): Nothing {
        if (isDebugEnabled) {
            val tag = logTagOf(this)
            val message = "Acme exception"
            message.chunked(4000).forEach { Log.e(tag, it, throwable) }
        }
        throw throwable
    }
}
