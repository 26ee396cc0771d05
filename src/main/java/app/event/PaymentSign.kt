package app.event

import account.Payment
import account.SecurityItemData
import account.SignatureResult
import app.flow.ProtocolVersion
import app.messaging.UpMessage
import app.payment.FrontendIntegrationMessage
import app.payment.PaymentSignData
import app.payment.PaymentSignature
import app.payment.PaymentState2
import app.payment.SecurityItemMapper
import app.payment.SignStepData
import app.pool.Event

/**
 * securityItem may be null and is passed unchanged to SecurityItemMapper. timestampMs is fixed
 * when the object is built.
 */
data class PaymentSign(
    private val sessionId: String?,
    private val userId: String,
    private val actionId: String,
    private val signatureResult: SignatureResult,
    private val securityItem: SecurityItemData?,
    private val payments: ArrayList<Payment.Signature>,
    private val timestampMs: Long = System.currentTimeMillis(),
) : Event {

    override fun toRequest(): Pair<UpMessage, ProtocolVersion> {
        return UpMessage(
            type = "a22",
            data = FrontendIntegrationMessage(
                appSessionId = sessionId,
                appUserId = userId,
                paymentSign = PaymentSignData(
                    appActionId = actionId,
                    signatureResult = when (signatureResult) {
                        // This when has no else branch, so adding a SignatureResult value will not
                        // compile until it is mapped here.
                        SignatureResult.ACCEPTED -> SignStepData.ACCEPTED
                        SignatureResult.REJECTED -> SignStepData.REJECTED
                    },
                    securityItemType = SecurityItemMapper.toSecurityItemType(securityItem),
                    payments = payments.map { payment -> PaymentSignature(
                        appPaymentId = payment.paymentId,
                        paymentState = when (payment.paymentState) {
                            // This when is exhaustive, so a new PaymentState must be given a
                            // PaymentState2 mapping before this compiles.
                            Payment.Signature.PaymentState.OPEN -> PaymentState2.OPEN
                            Payment.Signature.PaymentState.CLOSED_ACCEPTED -> PaymentState2.CLOSED_ACCEPTED
                            Payment.Signature.PaymentState.CLOSED_REJECTED -> PaymentState2.CLOSED_REJECTED
                        }
                    ) },
                ),
                timestampMs = timestampMs,
            ),
        ) to ProtocolVersion.V2
    }
}
