/*
 * Maps a server message reply, with its error code, message code and optional texts, from JSON
 * through Gson.
 */
package com.taltevio.erste.data.models

import com.google.gson.annotations.SerializedName

/**
 * Message response class
 */
data class MessageResponse(
        @SerializedName("errorCode") val errorCode: Int,
        @SerializedName("messageCode") val messageCode: Int,
        @SerializedName("message") val message: String?,
        @SerializedName("messageDetails") val messageDetails: String?
) {

    companion object {

        /**
         * Builds a reply with both codes zero and both texts null.
         */
        @JvmStatic
        fun empty(): MessageResponse = MessageResponse(0, 0, null, null)
    }
}
