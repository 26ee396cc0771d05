package account

/**
 * Whom a payment goes to.
 */
enum class PaymentKind {
    DOMESTIC, FOREIGN, BANK, OWN_ACCOUNT
}
