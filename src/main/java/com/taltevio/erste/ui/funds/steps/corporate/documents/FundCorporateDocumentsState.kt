package com.taltevio.erste.ui.funds.steps.corporate.documents

/**
 * State for FundCorporateDocuments screen
 */
data class FundCorporateDocumentsState(
    /**
     * Should enable "Continue" button on UI?
     */
    val continueEnabled: Boolean = false,

    /**
     * Should "General Terms" checkbox be checked on UI?
     */
    val generalTermsChecked: Boolean = false
)
