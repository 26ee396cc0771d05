/*
 * Describes an account by IBAN; validate checks the wrapped id first, then the IBAN against bounds
 * 0 to 34.
 */
package account

import validation.LengthValidator

data class IbanAccount(
    override val accountId: AccountId,
    val iban: String,
    override val details: AccountDetails? = null,
) : BankAccount() {

    override fun validate() {
        accountId.validate()
        LengthValidator.validateLength(0, 34, iban, this::iban.name)
    }
}
