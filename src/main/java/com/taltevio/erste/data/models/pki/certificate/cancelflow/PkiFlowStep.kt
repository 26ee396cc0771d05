/*
 * Names the two flow steps, each mapped to a string through stepName.
 */
package com.taltevio.erste.data.models.pki.certificate.cancelflow

enum class PkiFlowStep(val stepName: String) {
    REQUEST("Request"),
    CONTRACT_SIGNING("ContractSigning")
}
