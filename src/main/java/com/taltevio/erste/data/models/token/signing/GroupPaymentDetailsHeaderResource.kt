/*
 * Holds a group payment's header fields, which Gson reads from group_name, date, channel, amount
 * and currency, all declared as non-null strings, amount included.
 */
package com.taltevio.erste.data.models.token.signing

import com.google.gson.annotations.SerializedName

data class GroupPaymentDetailsHeaderResource(
    @SerializedName("group_name")
    val groupName: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String
)
