/*
 * Wraps the document field of a response as an OkHttp ResponseBody.
 */
package com.taltevio.erste.data.models.pki.certificate.contractpreview

import com.google.gson.annotations.SerializedName

import okhttp3.ResponseBody

data class PkiContractDocumentResponse(
    @SerializedName("document")
    val document: ResponseBody
)
