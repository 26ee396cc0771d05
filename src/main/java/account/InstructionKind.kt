package account

/**
 * How a payment is instructed.
 */
enum class InstructionKind {
    REGULAR, DIRECT_DEBIT
}
