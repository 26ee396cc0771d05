/*
 * Turns the outcome of signing payments into an a22 UpMessage paired with priority V2. The
 * account-side signature result and each payment's state are mapped one constant at a time onto
 * the app.payment types. The optional security item is passed to SecurityItemMapper. Each
 * payment's id is read from paymentId.value.
 */
package app.event

import account.SecurityItemData
import account.ServiceErrorHandler
import app.flow.EventPriority
import app.messaging.UpMessage
import app.payment.FrontendIntegrationMessage
import app.payment.PaymentSignData
import app.payment.PaymentSignature
import app.payment.PaymentState2
import app.payment.SecurityItemMapper
import app.payment.SignStepData
import app.pool.Event

data class PaymentSign(
    private val sessionId: String?,
    private val userId: String,
    private val actionId: String,
    private val signatureResult: ServiceErrorHandler,
    private val securityItem: SecurityItemData?,
    private val payments: ArrayList<account.PaymentSignature>,
    private val timestampMs: Long = System.currentTimeMillis(),
) : Event {

    override fun toEventPair(): Pair<UpMessage, EventPriority> {
        return UpMessage(
            type = "a22",
            data = FrontendIntegrationMessage(
                appSessionId = sessionId,
                appUserId = userId,
                paymentSign = PaymentSignData(
                    appActionId = actionId,
                    signatureResult = when (signatureResult) {
                        // This when has no else branch, so every ServiceErrorHandler case must be
                        // listed, and a new case stops compilation here.
                        ServiceErrorHandler.ACCEPTED -> SignStepData.ACCEPTED
                        ServiceErrorHandler.REJECTED -> SignStepData.REJECTED
                    },
                    securityItemType = SecurityItemMapper.toSecurityItemType(securityItem),
                    payments = payments.map { payment -> PaymentSignature(
                        appPaymentId = payment.paymentId.value,
                        paymentState = when (payment.paymentState) {
                            // account.PaymentState2 and app.payment.PaymentState2 share constant
                            // names but are separate types, so each state is translated explicitly
                            // and exhaustively.
                            account.PaymentState2.OPEN -> PaymentState2.OPEN
                            account.PaymentState2.CLOSED_ACCEPTED -> PaymentState2.CLOSED_ACCEPTED
                            account.PaymentState2.CLOSED_REJECTED -> PaymentState2.CLOSED_REJECTED
                        }
                    ) },
                ),
                timestampMs = timestampMs,
            ),
        ) to EventPriority.V2
    }
}
