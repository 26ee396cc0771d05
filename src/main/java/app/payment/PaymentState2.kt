package app.payment

import api.NamedValue

/**
 * Where a payment stands, as sent to the server by name.
 */
enum class PaymentState2 : NamedValue {
    OPEN, CLOSED_ACCEPTED, CLOSED_REJECTED
}
