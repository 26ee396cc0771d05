/*
 * Packs a payment-edit event into an a22 UpMessage with priority V2. It is built the same way as
 * PaymentCreate, except that the payments are placed in the paymentEdit field instead of
 * paymentCreate. Each Payment goes through toPaymentData.
 */
package app.event

import account.Payment
import app.flow.EventPriority
import app.messaging.UpMessage
import app.payment.FrontendIntegrationMessage
import app.payment.PaymentEditData
import app.payment.toPaymentData
import app.pool.Event

/**
 * As in PaymentCreate, the default timestampMs is taken at construction, and copy() keeps it
 * unless it is overridden.
 */
data class PaymentEdit(
    private val sessionId: String?,
    private val userId: String,
    private val actionId: String,
    private val payments: ArrayList<Payment>,
    private val timestampMs: Long = System.currentTimeMillis(),
) : Event {

    override fun toEventPair(): Pair<UpMessage, EventPriority> {
        return UpMessage(
            type = "a22",
            data = FrontendIntegrationMessage(
                appSessionId = sessionId,
                appUserId = userId,
                paymentEdit = PaymentEditData(
                    appActionId = actionId,
                    payments = payments.map { payment -> payment.toPaymentData() },
                ),
                timestampMs = timestampMs,
            ),
        ) to EventPriority.V2
    }
}
