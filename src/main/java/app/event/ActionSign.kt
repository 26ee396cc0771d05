/*
 * Records the outcome of signing an action and converts it into the same a22 message shape used by
 * the other action and login events. toEventPair maps the account SignatureResult and the security
 * item onto payment-side types, bundles them with both action ids and the factor index in
 * ActionSignData, and returns it in the actionSign slot at priority V2.
 */
package app.event

import account.SecurityItemData
import account.SignatureResult
import app.flow.EventPriority
import app.messaging.UpMessage
import app.payment.ActionSignData
import app.payment.FrontendIntegrationMessage
import app.payment.PaymentSignatureResult
import app.payment.SecurityItemMapper
import app.pool.Event

data class ActionSign(
    val sessionId: String?,
    val userId: String?,
    val actionId: String,
    val signedActionId: String,
    val factorIndex: Int,
    val signatureResult: SignatureResult,
    val securityItem: SecurityItemData?,
    val timestampMs: Long = System.currentTimeMillis()
) : Event {
    override fun toEventPair(): Pair<UpMessage, EventPriority> {
        // This when has no else branch, so adding a SignatureResult constant stops compilation
        // until a mapping is added here.
        val paymentSignatureResult = when (signatureResult) {
            SignatureResult.INVALID_CREDENTIALS -> PaymentSignatureResult.INVALID_CREDENTIALS
            SignatureResult.SIGNATURE_REJECTED -> PaymentSignatureResult.SIGNATURE_REJECTED
            SignatureResult.SIGNATURE_ACCEPTED -> PaymentSignatureResult.SIGNATURE_ACCEPTED
        }

        // The nullable securityItem goes straight to SecurityItemMapper, which decides what
        // securityItemType holds when it is null.
        val paymentSecurityItemType = SecurityItemMapper.toSecurityItemType(securityItem)

        val data = ActionSignData(
            appActionId = actionId,
            signedAppActionId = signedActionId,
            factorIndex = factorIndex,
            signatureResult = paymentSignatureResult,
            securityItemType = paymentSecurityItemType
        )

        val message = FrontendIntegrationMessage(
            appSessionId = sessionId,
            appUserId = userId,
            actionSign = data,
            timestampMs = timestampMs
        )

        return UpMessage("a22", data = message) to EventPriority.V2
    }
}
