/*
 * Holds an account's balances, limits and currency code; validate checks only the currency, so the
 * nullable amounts are never checked here.
 */
package account

import validation.LengthValidator

data class AccountDetails(
    val availableBalance: Double?,
    val availableLimit: Double?,
    val currency: String,
    val currentBalance: Double?,
    val maxLimit: Double?,
) : AccountModel2 {

    override fun validate() {
        LengthValidator.validateLength(3, 3, currency, this::currency.name)
    }
}
