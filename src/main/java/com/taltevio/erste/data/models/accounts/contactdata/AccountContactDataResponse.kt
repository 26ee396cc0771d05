/*
 * Holds an account's contact data as parsed by Gson; every section is nullable, so a missing JSON
 * key leaves it null.
 */
package com.taltevio.erste.data.models.accounts.contactdata

import com.google.gson.annotations.SerializedName

data class AccountContactDataResponse(
    @SerializedName("address") val address: AccountAddress?,
    @SerializedName("emails") val emails: List<String>?,
    @SerializedName("mobilePhone") val mobilePhone: MobilePhone?,
    @SerializedName("telephone") val telephone: Telephone?,
    @SerializedName("fax") val fax: Fax?
)
