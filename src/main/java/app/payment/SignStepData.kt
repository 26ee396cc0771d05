package app.payment

import api.NamedValue

/**
 * The outcome of signing payments, as sent to the server by name.
 */
enum class SignStepData : NamedValue {
    ACCEPTED, REJECTED
}
