/*
 * Account display settings with Gson field names for the account, currency and chart flag.
 */
package com.taltevio.erste.data.settings

import com.google.gson.annotations.SerializedName

data class AccountSettings(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("currency")
    val currencySymbol: String,
    @SerializedName("showGraph")
    var showChart: Boolean
)
