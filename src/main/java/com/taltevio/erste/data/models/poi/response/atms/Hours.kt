/*
 * Gson maps only the fri and wed fields, and each stays null when the JSON field is absent.
 */
package com.taltevio.erste.data.models.poi.response.atms

import com.google.gson.annotations.SerializedName

data class Hours(
    @SerializedName("fri")
    val fri: Fri?,
    @SerializedName("wed")
    val wed: Wed?
)
