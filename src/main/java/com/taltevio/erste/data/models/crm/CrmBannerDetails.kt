/*
 * Holds the display content of a banner as mapped by Gson: its regular type plus optional title,
 * short text, button text and visual URL.
 */
package com.taltevio.erste.data.models.crm

import com.google.gson.annotations.SerializedName

data class CrmBannerDetails(
    @SerializedName("type")
    val type: RegularBannerType,
    @SerializedName("title")
    val title: String?,
    @SerializedName("shortText")
    val shortText: String?,
    @SerializedName("buttonText")
    val buttonText: String?,
    @SerializedName("visual")
    val visualUrl: String?,
)
