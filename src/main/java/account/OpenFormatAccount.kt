/*
 * Holds an account given as a free-form type and value pair with an optional country; validate
 * checks the account id, then each field's length bounds.
 */
package account

import validation.LengthValidator

data class OpenFormatAccount(
    override val accountId: AccountId,
    val country: String? = null,
    val type: String,
    val value: String,
    override val details: AccountDetails? = null,
) : BankAccount() {
    override fun validate() {
        accountId.validate()

        // Minimum and maximum are both 2, so a country must be exactly two characters.
        LengthValidator.validateLength(2, 2, country, "country")
        LengthValidator.validateLength(0, 64, type, "type")
        LengthValidator.validateLength(0, 256, value, "value")
    }
}
