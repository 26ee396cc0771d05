/*
 * Error body carrying an optional message, which is null when the field is absent.
 */
package com.taltevio.erste.data.models.sepa

import com.google.gson.annotations.SerializedName

data class SepaError(
    @SerializedName("message")
    val message: String?
)
