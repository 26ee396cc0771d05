/*
 * Holds a mobile number as nullable area code and contact number strings.
 */
package com.taltevio.erste.data.models.accounts.contactdata

import com.google.gson.annotations.SerializedName

data class MobilePhone(
        @SerializedName("areaCode") val areaCode: String?,
        @SerializedName("contactNumber") val contactNumber: String?
)
