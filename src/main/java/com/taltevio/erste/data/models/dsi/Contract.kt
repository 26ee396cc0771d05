/*
 * Holds a contract record read from JSON. Each @SerializedName pins the JSON key, so a Kotlin
 * property can be renamed without changing the wire format.
 */
package com.taltevio.erste.data.models.dsi

import com.google.gson.annotations.SerializedName

/**
 * Documents and errors nest the Document and ContractError types, and status is kept as a bare
 * integer.
 */
data class Contract(
    @SerializedName("id") val id: Int,
    @SerializedName("processId") val processId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("callbackUrl") val callbackUrl: String?,
    @SerializedName("status") val status: Int,
    @SerializedName("createdTime") val createdTime: String?,
    @SerializedName("expiryTime") val expiryTime: String?,
    @SerializedName("refusalReason") val refusalReason: String?,
    @SerializedName("documents") val documents: List<Document>?,
    @SerializedName("errors") val errors: List<ContractError>,
)
