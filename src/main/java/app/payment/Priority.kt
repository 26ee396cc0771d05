package app.payment

import api.NamedValue

/**
 * How fast a payment is to be carried out, as sent to the server by name.
 */
enum class Priority : NamedValue {
    STANDARD, EXPRESS, INSTANT
}
