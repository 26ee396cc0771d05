package app.payment

import api.NamedValue

/**
 * The outcome of signing an action, as sent to the server by name.
 */
enum class PaymentSignatureResult : NamedValue {
    SIGNATURE_ACCEPTED, SIGNATURE_REJECTED, INVALID_CREDENTIALS
}
