/*
 * Carries client and certificate values for the password step: four required fields, plus optional
 * dates and issuer fields that default to null and may be omitted.
 */
package com.taltevio.erste.ui.pki.steps.password

data class PkiClientInitialData(
    val fullNameAndLocation: String,
    val email: String,
    val certificateSerialNumber: String,
    val certificateValidMonths: Int,
    val dateNotBefore: String? = null,
    val dateNotAfter: String? = null,
    val issuerCertificationAuthority: String? = null,
    val issuerCountry: String? = null
)
