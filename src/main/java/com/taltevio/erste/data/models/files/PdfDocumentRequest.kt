/*
 * Holds a document name and URL, with no Gson key annotations.
 */
package com.taltevio.erste.data.models.files

data class PdfDocumentRequest(
    val documentName: String,
    val documentUrl: String
)
