package account

/**
 * How fast a payment is to be carried out.
 */
enum class PaymentPriority {
    STANDARD, EXPRESS, INSTANT
}
