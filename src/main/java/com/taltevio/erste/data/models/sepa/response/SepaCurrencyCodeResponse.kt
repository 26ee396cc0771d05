/*
 * Wraps the list of currency entries that Gson reads from the JSON key currencyCodeList.
 */
package com.taltevio.erste.data.models.sepa.response

import com.google.gson.annotations.SerializedName

data class SepaCurrencyCodeResponse(
    @SerializedName("currencyCodeList")
    val currencyCodeList: List<SepaCurrencyCodeResponseItem>
)
