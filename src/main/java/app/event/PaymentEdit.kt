package app.event

import account.Payment
import app.flow.ProtocolVersion
import app.messaging.UpMessage
import app.payment.FrontendIntegrationMessage
import app.payment.PaymentEditData
import app.payment.toPaymentData
import app.pool.Event

/**
 * timestampMs defaults to when this object is built, not when it is sent, so queued events keep
 * their original time.
 */
data class PaymentEdit(
    private val sessionId: String?,
    private val userId: String,
    private val actionId: String,
    private val payments: ArrayList<Payment>,
    private val timestampMs: Long = System.currentTimeMillis(),
) : Event {

    override fun toRequest(): Pair<UpMessage, ProtocolVersion> {
        // Only paymentEdit is filled in on this "a22" message. Each Payment is mapped in list
        // order and sent as edits.
        return UpMessage(
            type = "a22",
            data = FrontendIntegrationMessage(
                appSessionId = sessionId,
                appUserId = userId,
                paymentEdit = PaymentEditData(
                    appActionId = actionId,
                    edits = payments.map { payment -> payment.toPaymentData() },
                ),
                timestampMs = timestampMs,
            ),
        ) to ProtocolVersion.V2
    }
}
