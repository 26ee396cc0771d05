package account

/**
 * The outcome of signing an action.
 */
enum class SignatureResult {
    SIGNATURE_ACCEPTED, SIGNATURE_REJECTED, INVALID_CREDENTIALS
}
