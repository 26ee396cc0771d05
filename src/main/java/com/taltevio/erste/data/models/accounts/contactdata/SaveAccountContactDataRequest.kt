/*
 * Describes the body sent when saving an account's contact data; Gson writes each property under
 * the JSON key named in its SerializedName annotation.
 */
package com.taltevio.erste.data.models.accounts.contactdata

import com.google.gson.annotations.SerializedName

data class SaveAccountContactDataRequest(
    @SerializedName("address")
    val address: Address,
    @SerializedName("emails")
    val emails: List<String>,
    @SerializedName("iban")
    val iban: String,
    @SerializedName("mobile")
    val mobile: Mobile,
    @SerializedName("phone")
    val phone: Phone,
    @SerializedName("removeFax")
    val removeFax: Boolean,
)
