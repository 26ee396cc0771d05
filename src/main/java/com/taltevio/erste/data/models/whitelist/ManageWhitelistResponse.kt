package com.taltevio.erste.data.models.whitelist

import com.google.gson.annotations.SerializedName

/**
 * Whitelist-change reply: shouldSign says whether signing must follow; message may be null.
 */
data class ManageWhitelistResponse(
    @SerializedName("outSignShowSigning")
    val shouldSign: Boolean,
    @SerializedName("outOrderMesage")
    val message: String?
)
