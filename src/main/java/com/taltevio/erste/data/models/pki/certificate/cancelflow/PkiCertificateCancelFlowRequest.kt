/*
 * Cancel-flow request whose only field is the PkiFlowStep it refers to.
 */
package com.taltevio.erste.data.models.pki.certificate.cancelflow

data class PkiCertificateCancelFlowRequest(
    val step: PkiFlowStep
)
