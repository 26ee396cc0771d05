/*
 * Name and IBAN pair sent as JSON, keys fixed by SerializedName.
 */
package com.taltevio.erste.data.models.vop

import com.google.gson.annotations.SerializedName

data class VopRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("iban")
    val iban: String
)
