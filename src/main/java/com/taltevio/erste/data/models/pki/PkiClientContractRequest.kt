/*
 * Pairs a service type with certificate initiation input for one request.
 */
package com.taltevio.erste.data.models.pki

data class PkiClientContractRequest(
    val serviceType: PkiServiceType,
    val certInitiateInput: PkiCertificateInitiateInput
)
