/*
 * Gson request body pairing the issuing token's serial number with the new token's activation
 * code.
 */
package com.taltevio.erste.data.models.token

import com.google.gson.annotations.SerializedName

data class TokenIssueRequest(
    @SerializedName("mTokenIdOld") val issuingTokenSerialNumber: String,
    @SerializedName("activationCodes") val newTokenActivationCode: String
)
