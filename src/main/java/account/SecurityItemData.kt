package account

/**
 * The security item the user proved the login step or signature with.
 */
enum class SecurityItemData {
    PASSWORD, PIN, OTP, BIOMETRY
}
