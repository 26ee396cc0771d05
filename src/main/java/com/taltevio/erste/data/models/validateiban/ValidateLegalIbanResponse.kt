/*
 * Holds the JSON reply of a legal IBAN check, mapped by Gson through each field's serialized name.
 */
package com.taltevio.erste.data.models.validateiban

import com.google.gson.annotations.SerializedName

data class ValidateLegalIbanResponse(
    @SerializedName("ibanNumberName")
    val ibanNumberName: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("errorCode")
    val errorCode: String,
)
