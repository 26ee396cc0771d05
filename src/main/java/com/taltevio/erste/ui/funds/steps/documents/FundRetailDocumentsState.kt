/*
 * Immutable screen state. By default both boxes are unchecked and continue is disabled.
 */
package com.taltevio.erste.ui.funds.steps.documents

data class FundRetailDocumentsState(
    val documentsChecked: Boolean = false,
    val warningChecked: Boolean = false,
    val continueEnabled: Boolean = false
)
