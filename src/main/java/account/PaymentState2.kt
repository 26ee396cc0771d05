package account

/**
 * Where a payment stands.
 */
enum class PaymentState2 {
    OPEN, CLOSED_ACCEPTED, CLOSED_REJECTED
}
