/*
 * Request body whose Gson JSON keys differ from the Kotlin property names; the settings are sent
 * as a JSON string.
 */
package com.taltevio.erste.data.settings

import com.google.gson.annotations.SerializedName

data class UserSettingsStoreRequest(
    @SerializedName("ecUserId")
    val serviceId: String,

    @SerializedName("settingType")
    val settingsType: Int,

    @SerializedName("settings")
    val userSettingsJson: String,
)
