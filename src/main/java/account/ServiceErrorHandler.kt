package account

/**
 * The outcome of signing payments.
 */
enum class ServiceErrorHandler {
    ACCEPTED, REJECTED
}
