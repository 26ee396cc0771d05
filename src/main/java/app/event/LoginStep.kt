/*
 * Reports a single login step and its result. toEventPair translates the account LoginStepResult
 * and the optional security item into payment-side types. It combines them with the action id,
 * alias and factor index in LoginStepData and sends that in the loginStep slot of an a22 message
 * at priority V2.
 */
package app.event

import account.LoginStepResult
import account.SecurityItemData
import app.flow.EventPriority
import app.messaging.UpMessage
import app.payment.FrontendIntegrationMessage
import app.payment.LoginStepData
import app.payment.PaymentLoginStepResult
import app.payment.SecurityItemMapper
import app.pool.Event

data class LoginStep(
    val sessionId: String?,
    val userId: String?,
    val actionId: String,
    val userAlias: String?,
    val loginFactorIndex: Int,
    val loginStepResult: LoginStepResult,
    val securityItem: SecurityItemData?,
    val timestampMs: Long = System.currentTimeMillis()
) : Event {
    override fun toEventPair(): Pair<UpMessage, EventPriority> {
        // This when has no else branch, so a new LoginStepResult constant must be mapped here
        // before the code compiles.
        val paymentLoginStepResult = when (loginStepResult) {
            LoginStepResult.INVALID_CREDENTIALS -> PaymentLoginStepResult.INVALID_CREDENTIALS
            LoginStepResult.LOGIN_DENIED -> PaymentLoginStepResult.LOGIN_DENIED
            LoginStepResult.STEP_ACCEPTED -> PaymentLoginStepResult.STEP_ACCEPTED
        }

        val paymentSecurityItemType = SecurityItemMapper.toSecurityItemType(securityItem)

        // loginFactorIndex is passed through without any check, so any limit on its range must be
        // enforced by the caller.
        val data = LoginStepData(
            appActionId = actionId,
            appUserAlias = userAlias,
            loginFactorIndex = loginFactorIndex,
            loginStepResult = paymentLoginStepResult,
            securityItemType = paymentSecurityItemType
        )

        val message = FrontendIntegrationMessage(
            appSessionId = sessionId,
            appUserId = userId,
            loginStep = data,
            timestampMs = timestampMs
        )

        return UpMessage("a22", data = message) to EventPriority.V2
    }
}
