/*
 * A point location read as doubles from the JSON fields lat and lng.
 */
package com.taltevio.erste.data.models.poi.response.atms

import com.google.gson.annotations.SerializedName

data class Position(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
