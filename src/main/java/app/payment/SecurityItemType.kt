package app.payment

import api.NamedValue

/**
 * The security item of a login step or signature, as sent to the server by name; NONE when the
 * app named none.
 */
enum class SecurityItemType : NamedValue {
    NONE, PASSWORD, PIN, OTP, BIOMETRY
}
