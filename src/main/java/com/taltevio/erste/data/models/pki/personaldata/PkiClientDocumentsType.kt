/*
 * Each document type carries a typeName string, e.g. CONTRACT_SIGNING has "ContractSigning".
 */
package com.taltevio.erste.data.models.pki.personaldata

enum class PkiClientDocumentsType(val typeName: String) {
    REQUEST("Request"),
    CONTRACT_SIGNING("ContractSigning")
}
