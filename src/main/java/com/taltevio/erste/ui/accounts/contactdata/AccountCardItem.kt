/*
 * Shows the account summary card as a lazy-list item, reading name, IBAN, balance, currency symbol
 * and available amount from the screen state and turning any missing value into an empty string
 * with orEmpty.
 */
package com.taltevio.erste.ui.accounts.contactdata

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.taltevio.erste.ui.shared.composables.AccountCard

@Composable
internal fun LazyItemScope.AccountCardItem(
    accountColor: Color,
    parameters: AccountContactDataScreenParams,
    modifier: Modifier,
) {
    AccountCard(
        accountColor = accountColor,
        accountName = parameters.state?.account?.name.orEmpty(),
        accountNumber = parameters.state?.account?.iban.orEmpty(),
        amount = parameters.state?.account?.balance?.toPlainString().orEmpty(),
        currency = parameters.state?.account?.currency?.currencySymbol.orEmpty(),
        availableAmount = parameters.state?.account?.amountAvailable?.toPlainString().orEmpty(),
        modifier = modifier,
    )
}
