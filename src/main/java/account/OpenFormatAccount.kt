package account

import validation.validate

/**
 * Country, when checked, must be exactly two characters; type and value may be empty.
 */
data class OpenFormatAccount(
    override val accountId: AccountId,
    val country: String? = null,
    val type: String,
    val value: String,
    override val details: AccountDetails? = null,
) : BankAccount() {
    override fun validate() {
        accountId.validate()

        validate(minLength = 2, maxLength = 2, country, "country")
        validate(minLength = 0, maxLength = 64, type, "type")
        validate(minLength = 0, maxLength = 256, value, "value")
    }
}
