/*
 * Groups four PKI responses, info texts, client documents, certificate validity info and password
 * keys, into one non-null value so they can be passed together.
 */
package com.taltevio.erste.ui.pki.steps.contractsigning

import com.taltevio.erste.data.models.pki.certificate.info.PkiInfoTextResponse
import com.taltevio.erste.data.models.pki.certificate.passwordkeys.PkiCertificatePasswordKeysResponse
import com.taltevio.erste.data.models.pki.certificate.validinfo.PkiCertificateValidInfoResponse
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDocumentsResponse

/**
 * As a data class, its equality, hashCode and copy cover all four responses.
 */
data class Wrapper(
    val texts: PkiInfoTextResponse,
    val documents: PkiClientDocumentsResponse,
    val certValidInfo: PkiCertificateValidInfoResponse,
    val passwordKeysResponse: PkiCertificatePasswordKeysResponse
)
