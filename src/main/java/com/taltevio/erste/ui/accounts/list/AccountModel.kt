/*
 * Turns either an Account or a CreditCardAccountResource into one parcelable, string-based row
 * model that can be used wherever an AccountListItem is expected. @JvmStatic lets Java call the
 * factories as AccountModel.fromAccount(...) without going through Companion.
 */
package com.taltevio.erste.ui.accounts.list

import com.taltevio.erste.data.models.credit_cards.CreditCardAccountResource
import com.taltevio.smartbanking.models.Account
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountModel(
    override val id: Long,
    val name: String,
    val accountNumber: String,
    val currencySymbol: String,
    val amount: String,
    val availableAmount: String?,
    val canRequestPayment: Boolean
) : AccountListItem() {

    companion object {
        @Suppress("ExpressionBodySyntax")
        @JvmStatic
        fun fromAccount(account: Account): AccountModel {
            // Inside `with`, the unqualified names read from account, and the arguments are
            // positional, so their order must match the constructor; for example, _getSubtitle()
            // lands in accountNumber.
            return with(account) {
                AccountModel(
                    artificialId,
                    _getTitle(),
                    _getSubtitle(),
                    currencySymbol,
                    _getSummary(),
                    amountAvailable.toString(),
                    // payment requests are only possible from regular EUR accounts
                    currencySymbol == "EUR" && isRegularAccount
                )
            }
        }

        @JvmStatic
        fun fromCreditCardAccountResource(creditCardAccountResource: CreditCardAccountResource): AccountModel {
            // Credit cards never allow payment requests, and their available amount comes from
            // totalAvailableLimit.
            return AccountModel(
                id = creditCardAccountResource.partyId,
                name = creditCardAccountResource.productName,
                accountNumber = creditCardAccountResource.partyNumber,
                currencySymbol = creditCardAccountResource.currencySymbol,
                amount = creditCardAccountResource.amount,
                availableAmount = creditCardAccountResource.totalAvailableLimit,
                canRequestPayment = false
            )
        }
    }
}
