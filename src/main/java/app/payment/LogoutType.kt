package app.payment

import api.NamedValue

/**
 * How a session ended, as sent to the server by name.
 */
enum class LogoutType : NamedValue {
    LOGGED_OUT, TIMEOUTED, TERMINATED
}
