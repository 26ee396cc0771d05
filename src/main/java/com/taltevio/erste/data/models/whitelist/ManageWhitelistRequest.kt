/*
 * Gson-mapped whitelist request; only action lacks a default, and state and signature are var, so
 * a caller can set them after construction.
 */
package com.taltevio.erste.data.models.whitelist

import com.google.gson.annotations.SerializedName

data class ManageWhitelistRequest(
    @SerializedName("action")
    val action: ManageWhitelistAction,
    @SerializedName("state")
    var state: ManageWhitelistState? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("recipientName")
    val recipientName: String? = null,
    @SerializedName("recipientIBAN")
    val recipientIban: String? = null,
    @SerializedName("signRespon")
    var signature: String? = null
)
