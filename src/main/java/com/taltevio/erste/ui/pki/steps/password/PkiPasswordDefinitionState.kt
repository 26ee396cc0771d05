/*
 * Holds what the password screen renders; continuing stays disabled unless a state sets it.
 */
package com.taltevio.erste.ui.pki.steps.password

data class PkiPasswordDefinitionState(
    val disclaimerText: String,
    val passwordInfoText: String,
    val clientInitialData: PkiClientInitialData,
    val moreCertInfoUrl: String,
    val continueEnabled: Boolean = false
)
