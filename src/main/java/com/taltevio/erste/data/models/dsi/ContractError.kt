/*
 * Holds one failure listed in a contract's errors, with every JSON key fixed through Gson's
 * @SerializedName.
 */
package com.taltevio.erste.data.models.dsi

import com.google.gson.annotations.SerializedName

/**
 * Each error names the document by id and title, and the signer by fiscal number and name, beside
 * an error code, message and exception text.
 */
data class ContractError(
    @SerializedName("documentId") val documentId: String,
    @SerializedName("documentTitle") val documentTitle: String,
    @SerializedName("signerFiscalNumber") val signerFiscalNumber: String,
    @SerializedName("signerFirstName") val signerFirstName: String,
    @SerializedName("signerLastName") val signerLastName: String,
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("errorMessage") val errorMessage: String,
    @SerializedName("exception") val exception: String,
)
