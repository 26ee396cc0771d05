/*
 * Wraps a payment id string whose validate allows at most 64 characters.
 */
package account

import validation.LengthValidator

@JvmInline
value class PaymentId(val value: String) : AccountModel2 {
    override fun validate() {
        LengthValidator.validateLength(0, 64, value, "paymentId")
    }
}
