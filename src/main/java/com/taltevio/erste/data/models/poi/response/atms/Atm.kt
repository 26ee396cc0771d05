/*
 * One ATM as Gson decodes it from the items list; LocationAtmMapper reads only its address, name
 * and position.
 */
package com.taltevio.erste.data.models.poi.response.atms

import com.google.gson.annotations.SerializedName

data class Atm(
    @SerializedName("address")
    val address: Address,
    @SerializedName("features")
    val features: Features,
    @SerializedName("hours")
    val hours: Hours,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("position")
    val position: Position,
    @SerializedName("state")
    val state: String
)
