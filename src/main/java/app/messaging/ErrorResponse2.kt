package app.messaging

/**
 * An error answer of the server.
 */
data class ErrorResponse2(val code: Int?, val message: String?)
