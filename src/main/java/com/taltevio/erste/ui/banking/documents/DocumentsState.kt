/*
 * Screen state: whether the PKI certificate contract entry should be listed.
 */
package com.taltevio.erste.ui.banking.documents

data class DocumentsState(
    val hasDocuments: Boolean
)
