/*
 * Telephone number split into area code and contact number, each nullable and serialized by Gson.
 */
package com.taltevio.erste.data.models.accounts.contactdata

import com.google.gson.annotations.SerializedName

data class Telephone(
    @SerializedName("areaCode")
    val areaCode: String?,
    @SerializedName("contactNumber")
    val contactNumber: String?,
)
