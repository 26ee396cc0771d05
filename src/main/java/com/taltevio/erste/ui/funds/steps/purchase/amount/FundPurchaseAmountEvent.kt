/*
 * Defines the one-shot event asking the view to open account selection over the given accounts.
 */
package com.taltevio.erste.ui.funds.steps.purchase.amount

import com.taltevio.smartbanking.models.Account
import hr.taltevio.data.core.Store

sealed class FundPurchaseAmountEvent {

    class ShowAccountSelection(
        val accounts: Store<Account>
    ) : FundPurchaseAmountEvent()
}
