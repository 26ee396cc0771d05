/*
 * Gson model holding a nullable list of per-account settings, null by default.
 */
package com.taltevio.erste.data.settings

import com.google.gson.annotations.SerializedName

data class UserSettings(
    @SerializedName("accountsSettings")
    var accountsSettings: MutableList<AccountSettings>? = null,
)
