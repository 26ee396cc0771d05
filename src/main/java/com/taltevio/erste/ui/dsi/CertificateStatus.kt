/*
 * Maps the status strings used for certificates to enum constants.
 */
package com.taltevio.erste.ui.dsi

enum class CertificateStatus(val status: String) {
    CertificateValid("CertificateValid"),
    NoPkiContract("NoPkiContract"),
    CertificateSuspended("CertificateSuspended"),
    CertificateExpired("CertificateExpired"),
    NoCertificate("NoCertificate"), ;

    companion object {
        @JvmStatic
        fun fromKey(status: String): CertificateStatus {
            // Exact, case-sensitive match on status; an unknown string makes first throw
            // NoSuchElementException.
            return values().first { it.status == status }
        }
    }
}
