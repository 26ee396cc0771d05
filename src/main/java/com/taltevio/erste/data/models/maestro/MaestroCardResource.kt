/*
 * Gson model of one card: its id, card number and client name, read from the JSON keys cardId,
 * cardNumber and clientName.
 */
package com.taltevio.erste.data.models.maestro

import com.google.gson.annotations.SerializedName

data class MaestroCardResource(
    @SerializedName(Keys.ID)
    val id: Long,

    @SerializedName(Keys.CARD_NUMBER)
    val cardNumber: String,

    @SerializedName(Keys.CLIENT_NAME)
    val clientName: String
) {

    private object Keys {
        const val ID = "cardId"
        const val CARD_NUMBER = "cardNumber"
        const val CLIENT_NAME = "clientName"
    }
}
