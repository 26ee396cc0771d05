/*
 * Wraps the list of bank entries that Gson reads from the JSON key bankList.
 */
package com.taltevio.erste.data.models.sepa.response

import com.google.gson.annotations.SerializedName

data class SepaErsteGroupBankResponse(
    @SerializedName("bankList")
    val bankList: List<SepaErsteGroupBankResponseItem>
)
