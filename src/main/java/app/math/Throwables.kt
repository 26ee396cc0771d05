/*
 * Renders a throwable's stack trace as text, prefixed by its message on its own line when that
 * message is non-blank.
 */
package app.math

import java.io.PrintWriter
import java.io.StringWriter

fun Throwable.stackTraceText(): String {
    val _message = message
    return if (_message.isNullOrBlank()) StringWriter().apply { printStackTrace(PrintWriter(this, true)) }.toString()
    else "$_message\n${StringWriter().apply { printStackTrace(PrintWriter(this, true)) }.toString()}"
}
