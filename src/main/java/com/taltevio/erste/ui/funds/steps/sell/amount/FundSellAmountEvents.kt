/*
 * Declares the single event this screen handles, which opens account selection for the given
 * accounts.
 */
package com.taltevio.erste.ui.funds.steps.sell.amount

import com.taltevio.smartbanking.models.Account

import hr.taltevio.data.core.Store

sealed class FundSellAmountEvents {
    class ShowAccountSelection(val accounts: Store<Account>) : FundSellAmountEvents()
}
