package account

/**
 * How a session ended.
 */
enum class LogoutKind {
    LOGGED_OUT, TIMEOUTED, TERMINATED
}
