/*
 * A bank account named by SWIFT code and account number; validate checks the id, then both field
 * lengths.
 */
package account

import validation.LengthValidator

data class SwiftAccount(
    override val accountId: AccountId,
    val swift: String,
    val accountNumber: String,
    override val details: AccountDetails? = null,
) : BankAccount() {

    override fun validate() {
        accountId.validate()
        // The id check runs first, so its error wins when several fields break.
        LengthValidator.validateLength(8, 11, swift, this::swift.name)
        LengthValidator.validateLength(0, 256, accountNumber, this::accountNumber.name)
    }
}
