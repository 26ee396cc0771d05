/*
 * Names the header's two trade actions, each carrying a key and path string, Serializable.
 */
package com.taltevio.erste.ui.funds.list

import java.io.Serializable

enum class FundTradeAction(
    val key: String,
    val path: String
) : Serializable {

    PURCHASE(
        key = "K",
        path = "kupnja"
    ),

    SELL(
        key = "P",
        path = "prodaja"
    )
}
