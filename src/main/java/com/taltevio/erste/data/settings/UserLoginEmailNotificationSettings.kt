/*
 * Login email notification flag under the JSON key mailLoginNotification, defaulting to true.
 */
package com.taltevio.erste.data.settings

import com.google.gson.annotations.SerializedName

data class UserLoginEmailNotificationSettings(

    @SerializedName("mailLoginNotification")
    var mailLoginNotification: Boolean = true
)
