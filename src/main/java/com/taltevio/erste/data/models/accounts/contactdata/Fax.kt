/*
 * Holds a fax number split into area code and number, both nullable.
 */
package com.taltevio.erste.data.models.accounts.contactdata

import com.google.gson.annotations.SerializedName

data class Fax(
        @SerializedName("areaCode") val areaCode: String?,
        @SerializedName("contactNumber") val contactNumber: String?
)
