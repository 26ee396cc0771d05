/*
 * Pairs a payment id with its state; validate checks only the id.
 */
package account

data class PaymentSignature(
    val paymentId: PaymentId,
    val paymentState: PaymentState2,
) : AccountModel2 {
    override fun validate() {
        paymentId.validate()
    }
}
