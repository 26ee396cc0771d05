package app.flow

/**
 * The user's session as far as the app reported it: who logs in, with which session, the last login
 * step and how many steps were taken.
 */
class LoginState {
    var sessionId: String? = null
    var userId: String? = null
    var lastLoginStepActionId: String? = null
    var loginFactorIndex = 0
        private set

    fun onEvent(event: LoginEvent) {
        loginFactorIndex = if (event == LoginEvent.LOGIN_STEP) loginFactorIndex + 1 else 0
    }
}
