/*
 * Carries client data for the request check screen as retail and corporate key-value lists plus a
 * disclaimer, read by Gson through SerializedName keys.
 */
package com.taltevio.erste.data.models.pki.personaldata

import com.google.gson.annotations.SerializedName
import com.taltevio.erste.data.models.KeyValueDataMember

data class PkiClientDataResponse(
    @SerializedName("retailData")
    val retailClientData: List<KeyValueDataMember> = emptyList(),
    @SerializedName("corporateData")
    val corporateClientData: List<KeyValueDataMember>? = null,
    @SerializedName("disclamerCheckRequestScreen")
    val disclaimerText: String
)
