/*
 * Holds one BIC string, read from the JSON key "bic".
 */
package com.taltevio.erste.data.models.sepa.response

import com.google.gson.annotations.SerializedName

data class SepaBICByIBANResponseItem(
    @SerializedName("bic")
    val bic: String
)
