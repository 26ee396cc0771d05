package app.payment

import api.NamedValue

/**
 * Whom a payment goes to, as sent to the server by name.
 */
enum class PaymentType2 : NamedValue {
    DOMESTIC, FOREIGN, BANK, OWN_ACCOUNT
}
