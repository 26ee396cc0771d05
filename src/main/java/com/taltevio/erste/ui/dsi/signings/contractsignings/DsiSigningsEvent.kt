/*
 * Defines the closed set of one-off events the signings screen reacts to, so a `when` over it must
 * handle every subtype. Most are argument-free singletons; only the certificate details and the
 * signing error carry data.
 */
package com.taltevio.erste.ui.dsi.signings.contractsignings

sealed class DsiSigningsEvent {

    data object IssueNewCertificate : DsiSigningsEvent()

    data object ShowCheckReadDocumentsDialog : DsiSigningsEvent()

    /**
     * Only contractList and email are required, and the certificate dates, issuers and serial
     * number stay null when not supplied.
     */
    data class ShowCertificateDetails(
        val contractList: List<String>,
        val email: String,
        val dateNotBefore: String? = null,
        val dateNotAfter: String? = null,
        val issuerList: List<String>? = null,
        val serialNumber: String? = null
    ) : DsiSigningsEvent()

    data object ShowForgottenPasswordDialog : DsiSigningsEvent()
    data object ShowCertificateRevokedDialog : DsiSigningsEvent()
    data object ShowMaxStatusChecksDialog : DsiSigningsEvent()
    data object ShowSigningSuccess : DsiSigningsEvent()
    data object ShowTryAgainLaterError : DsiSigningsEvent()
    data class ShowSigningError(val errorCode: String) : DsiSigningsEvent()
}
