/*
 * Transaction states whose numeric key is written into recapitulation requests.
 */
package com.taltevio.erste.ui.funds.recapitulation

enum class InvestmentFundTransactionState(val key: Int) {
    INITIAL(0),
    CONFIRM(1)
}
