/*
 * Sends one payment-create event for all given payments, unwrapped from their wrappers, with a
 * fresh action id.
 */
package app.flow

import account.Payment
import account.SessionId
import account.UserId
import app.event.PaymentCreate
import app.messaging.EventCategory
import validation.PaymentWrapper
import java.util.UUID

/**
 * Reports payments the user created.
 */
class PaymentCreateAction(
    private val manager: SdkController,
    private val sessionId: SessionId?,
    private val userId: UserId,
    private val payments: List<PaymentWrapper<Payment>>,
) : (SdkInstance) -> Unit {
    override fun invoke(instance: SdkInstance) {
        // The session id goes out as null when none is given; the user id is required.
        SdkController.runAction(
            manager, instance,
            PaymentCreate(sessionId?.value, userId.value, UUID.randomUUID().toString(), ArrayList(payments.map { it.value })),
            EventCategory.FRONTEND_ACTION)
    }
}
