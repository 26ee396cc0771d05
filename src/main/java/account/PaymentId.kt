package account

import validation.validate

@JvmInline
value class PaymentId(val value: String) : AccountModel2 {
    override fun validate() {
        // An empty id is accepted; only lengths above 64 characters are rejected.
        validate(minLength = 0, maxLength = 64, value, "paymentId")
    }
}
