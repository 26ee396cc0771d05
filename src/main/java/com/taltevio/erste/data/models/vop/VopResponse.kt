/*
 * Gson-mapped reply to a name-and-IBAN match, carrying the match result, the matched name, two
 * messages and an error code.
 */
package com.taltevio.erste.data.models.vop

import com.google.gson.annotations.SerializedName

data class VopResponse(
    @SerializedName("partyNameMatch")
    val partyNameMatch: String,
    @SerializedName("matchedName")
    val matchedName: String,
    @SerializedName("customMessage")
    val customMessage: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("errorCode")
    val errorCode: String
)
