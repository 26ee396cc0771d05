/*
 * Immutable snapshot that the fragment renders. continueEnabled defaults to false, which keeps
 * confirm disabled, and certificateExpireDate may be null.
 */
package com.taltevio.erste.ui.pki.steps.contractsigning

import com.taltevio.erste.data.models.pki.personaldata.PkiClientDocument
import com.taltevio.erste.ui.pki.steps.password.PkiClientInitialData

data class PkiContractSigningState(
    val documents: List<PkiClientDocument>,
    val agreementText: String,
    val certificateExpireDate: String?,
    val clientInitialData: PkiClientInitialData,
    val continueEnabled: Boolean = false,
)
