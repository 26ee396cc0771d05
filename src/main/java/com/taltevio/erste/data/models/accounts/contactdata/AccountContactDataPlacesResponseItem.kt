/*
 * Holds one place from JSON, with id and postalCode read as nullable integers.
 */
package com.taltevio.erste.data.models.accounts.contactdata

import com.google.gson.annotations.SerializedName

data class AccountContactDataPlacesResponseItem(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("postalCode")
    val postalCode: Int?
)
