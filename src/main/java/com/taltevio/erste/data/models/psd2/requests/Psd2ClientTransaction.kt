/*
 * Pairs an ecsId with a transaction id, each under the JSON key of the same name.
 */
package com.taltevio.erste.data.models.psd2.requests

import com.google.gson.annotations.SerializedName

data class Psd2ClientTransaction(@SerializedName("ecsId") val ecsId: String,
                                 @SerializedName("transactionId") val transactionId: String)
