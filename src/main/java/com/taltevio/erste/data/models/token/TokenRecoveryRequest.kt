/*
 * Recovery report body that sends the token serial number with a Bool outcome under the name
 * status.
 */
package com.taltevio.erste.data.models.token

import com.google.gson.annotations.SerializedName
import com.taltevio.smartbanking.enums.Bool

data class TokenRecoveryRequest @JvmOverloads constructor(
    @SerializedName("mTokenId") val serialNumber: String,
    @SerializedName("status") val successful: Bool,
    @SerializedName("type") val type: String = TYPE
) {

    companion object {

        private const val TYPE = "1"
    }
}
