/*
 * Gson maps the JSON keys id, recipientName, recipientIBAN and entryDate into this whitelisted
 * recipient, which is also a WhitelistItem.
 */
package com.taltevio.erste.data.models.whitelist

import com.google.gson.annotations.SerializedName
import com.taltevio.erste.ui.whitelist.list.WhitelistItem

data class WhitelistEntry(@SerializedName("id") val id: String,
                          @SerializedName("recipientName") val recipientName: String,
                          @SerializedName("recipientIBAN") val recipientIban: String,
                          @SerializedName("entryDate") val entryDate: String) : WhitelistItem()
