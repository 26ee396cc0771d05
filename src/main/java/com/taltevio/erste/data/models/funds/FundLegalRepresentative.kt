/*
 * Holds a representative's name and OIB; Serializable lets it pass through Java serialization.
 */
package com.taltevio.erste.data.models.funds

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FundLegalRepresentative(
    @SerializedName("repName")
    val name: String,
    @SerializedName("repOIB")
    val oib: String
) : Serializable
