/*
 * Lists the events the contract signing step can emit; because the class is sealed, a when over
 * them can be exhaustive, and the cases with no payload are singleton objects.
 */
package com.taltevio.erste.ui.pki.steps.contractsigning

import java.io.File

sealed class PkiContractSigningEvent {

    /**
     * The four certificate fields default to null, so this event can be built from the contract
     * list, email, url and corporate flag alone.
     */
    data class ShowCertificateDetails(
        val contractList: List<String>,
        val email: String,
        val url: String,
        val isCorporate: Boolean,
        val dateNotBefore: String? = null,
        val dateNotAfter: String? = null,
        val issuerList: List<String>? = null,
        val serialNumber: String? = null
    ) : PkiContractSigningEvent()

    data class ShowDownloadedDocument(
        val document: File
    ) : PkiContractSigningEvent()

    object ShowCertificateRevokedDialog: PkiContractSigningEvent()

    object ShowForgottenPasswordDialog: PkiContractSigningEvent()

    object ShowTryAgainLaterError: PkiContractSigningEvent()
}
