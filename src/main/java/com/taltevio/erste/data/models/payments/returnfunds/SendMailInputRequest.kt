/*
 * Gson body of a mail request: recipient, copy recipient, subject and body, each sent under its
 * serialized name.
 */
package com.taltevio.erste.data.models.payments.returnfunds

import com.google.gson.annotations.SerializedName

data class SendMailInputRequest(
    @SerializedName("recipient") val recipient: String,
    @SerializedName("recipientCC") val recipientCC: String,
    @SerializedName("emailSubject") val emailSubject: String,
    @SerializedName("emailBody") val emailBody: String
)
