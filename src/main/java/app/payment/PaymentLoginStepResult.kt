package app.payment

import api.NamedValue

/**
 * The outcome of one login step, as sent to the server by name.
 */
enum class PaymentLoginStepResult : NamedValue {
    STEP_ACCEPTED, INVALID_CREDENTIALS, LOGIN_DENIED
}
