package app.payment

import api.NamedValue

/**
 * How a payment is instructed, as sent to the server by name.
 */
enum class InstructionType : NamedValue {
    REGULAR, DIRECT_DEBIT
}
