/*
 * Serializable sealed choice of how a trade is sized: by money, by share count, or all shares.
 */
package com.taltevio.erste.ui.funds.recapitulation

import java.io.Serializable

sealed class FundAmount : Serializable {
    class Amount(val money: Double) : FundAmount()
    class Shares(val number: Double) : FundAmount()
    class AllShares(val number: Double) : FundAmount()
}
