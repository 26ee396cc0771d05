/*
 * Reports an accepted login step and the resulting login in one message. toEventPair fills both
 * the loginStep and login slots of a single FrontendIntegrationMessage, which is sent once as a22
 * at priority V2.
 */
package app.event

import account.SecurityItemData
import app.flow.EventPriority
import app.messaging.UpMessage
import app.payment.FrontendIntegrationMessage
import app.payment.LoginData
import app.payment.LoginStepData
import app.payment.PaymentLoginStepResult
import app.payment.SecurityItemMapper
import app.pool.Event

data class LoginStepAndLogin(
    val sessionId: String?,
    val userId: String,
    val actionId: String,
    val userAlias: String?,
    val loginFactorIndex: Int,
    val securityItem: SecurityItemData?,
    val timestampMs: Long = System.currentTimeMillis()
) : Event {
    override fun toEventPair(): Pair<UpMessage, EventPriority> {
        // The result is fixed to STEP_ACCEPTED, because the class has no field that could report
        // any other outcome.
        val paymentLoginStepResult = PaymentLoginStepResult.STEP_ACCEPTED

        val paymentSecurityItemType = SecurityItemMapper.toSecurityItemType(securityItem)

        val loginStepData = LoginStepData(
            appActionId = actionId,
            appUserAlias = userAlias,
            loginFactorIndex = loginFactorIndex,
            loginStepResult = paymentLoginStepResult,
            securityItemType = paymentSecurityItemType
        )

        // The same actionId serves as the step's id and as the login's last-step id, which ties
        // the two records together.
        val loginData = LoginData(lastLoginStepAppActionId = actionId)

        val message = FrontendIntegrationMessage(
            appSessionId = sessionId,
            appUserId = userId,
            loginStep = loginStepData,
            login = loginData,
            timestampMs = timestampMs
        )

        return UpMessage("a22", data = message) to EventPriority.V2
    }
}
