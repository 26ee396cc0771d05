package account

/**
 * The outcome of one login step.
 */
enum class LoginStepResult {
    STEP_ACCEPTED, INVALID_CREDENTIALS, LOGIN_DENIED
}
