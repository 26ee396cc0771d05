/*
 * Request whose sole field selects the PkiServiceType for a contract document.
 */
package com.taltevio.erste.data.models.pki.certificate.contractpreview

import com.taltevio.erste.data.models.pki.PkiServiceType

data class PkiContractDocumentRequest(
    val serviceType: PkiServiceType
)
