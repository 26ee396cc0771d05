package app.messaging

/**
 * The codes of the errors reported to the server.
 */
enum class ErrorCode(val code: Int) {
    UNEXPECTED(1),
    INVALID_JSON_SYNTAX(2),
    SIM_INFO_ERROR(3),
    SYSTEM_PROPERTY_ERROR(4),
}
