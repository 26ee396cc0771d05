package app.flow

/**
 * The steps of a user's session the app reports.
 */
enum class LoginEvent {
    LOGIN_STEP, LOGIN, LOGIN_REJECT, LOGOUT
}
