/*
 * Gson maps the reply to signing a group of SEPA transactions: a bundle id, sign challenge,
 * show-signing and unlock fields, and the signed transactions.
 */
package com.taltevio.erste.data.models.sepa.response

import com.google.gson.annotations.SerializedName
import com.taltevio.erste.data.models.sepa.SepaTransaction

/**
 * The JSON key transactions fills sepaTransactions, and timout is read from a key spelled exactly
 * that way.
 */
data class SepaTransactionsGroupSigningResponse (
    @SerializedName("bundleId")
    val bundleId: Int,
    @SerializedName("outSignChallenge")
    val outSignChallenge: Int,
    @SerializedName("outSignShowSigning")
    val outSignShowSigning: Int,
    @SerializedName("outSignUnlock")
    val outSignUnlock: Boolean,
    @SerializedName("timout")
    val timout: Int,
    @SerializedName("transactions")
    val sepaTransactions: List<SepaTransaction>
)
