/*
 * Describes an account by number, bank code, optional branch code and country; validate checks the
 * wrapped id first, then passes each string field to LengthValidator with its own bounds.
 */
package account

import validation.LengthValidator

data class CountryBankAccount(
    override val accountId: AccountId,
    val accountNumber: String,
    val bankCode: String,
    val branchCode: String? = null,
    val country: String,
    override val details: AccountDetails? = null,
) : BankAccount() {

    override fun validate() {
        accountId.validate()
        LengthValidator.validateLength(0, 256, accountNumber, this::accountNumber.name)
        LengthValidator.validateLength(0, 64, bankCode, this::bankCode.name)
        // branchCode defaults to null, so the validator can receive a null value here.
        LengthValidator.validateLength(0, 32, branchCode, this::branchCode.name)
        LengthValidator.validateLength(2, 2, country, this::country.name)
    }
}
