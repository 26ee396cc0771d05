/*
 * Chooses whether a sale is entered as money or as shares.
 */
package com.taltevio.erste.ui.funds.steps.sell.amount

enum class FundSellType {
    AMOUNT,
    SHARES
}
