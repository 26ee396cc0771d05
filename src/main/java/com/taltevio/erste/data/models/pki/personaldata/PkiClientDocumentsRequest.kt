/*
 * Names the document type and PKI service type that a documents request concerns.
 */
package com.taltevio.erste.data.models.pki.personaldata

import com.taltevio.erste.data.models.pki.PkiServiceType

data class PkiClientDocumentsRequest(
    val documentType: PkiClientDocumentsType,
    val serviceType: PkiServiceType
)
