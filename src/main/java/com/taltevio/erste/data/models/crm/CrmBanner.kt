/*
 * Holds a banner as Gson maps it from the JSON keys named in each annotation. The action screen,
 * link and details are nullable, so they may be absent.
 */
package com.taltevio.erste.data.models.crm

import com.google.gson.annotations.SerializedName
import com.taltevio.erste.data.models.Screen

data class CrmBanner(
    @SerializedName("bannerId")
    val id: Long,
    @SerializedName("bannerType")
    val type: CrmBannerType,
    @SerializedName("screenId")
    val screen: Screen,
    @SerializedName("actionId")
    val actionScreen: Screen?,
    @SerializedName("resourceId")
    val resourceId: Long,
    @SerializedName("outUrlId")
    val url: String?,
    @SerializedName("bannerDetails")
    val bannerDetails: CrmBannerDetails?,
)
