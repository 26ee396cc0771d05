/*
 * Sends one payment-sign event holding the outcome, the security item used and all given
 * signatures, unwrapped, with a fresh action id.
 */
package app.flow

import account.PaymentSignature
import account.SecurityItemData
import account.ServiceErrorHandler
import account.SessionId
import account.UserId
import app.event.PaymentSign
import app.messaging.EventCategory
import validation.PaymentWrapper
import java.util.UUID

/**
 * Reports the outcome of signing payments.
 */
class PaymentSignAction(
    private val manager: SdkController,
    private val sessionId: SessionId?,
    private val userId: UserId,
    private val result: ServiceErrorHandler,
    private val securityItem: SecurityItemData?,
    private val payments: List<PaymentWrapper<PaymentSignature>>,
) : (SdkInstance) -> Unit {
    override fun invoke(instance: SdkInstance) {
        // The security item may be null; the outcome applies to the whole list, not to single
        // payments.
        SdkController.runAction(
            manager, instance,
            PaymentSign(sessionId?.value, userId.value, UUID.randomUUID().toString(), result, securityItem,
                ArrayList(payments.map { it.value })),
            EventCategory.FRONTEND_ACTION)
    }
}
