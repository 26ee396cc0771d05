/*
 * Holds the immutable screen state for contract signing; every field has a default, so
 * DsiSigningsState() is the empty starting state and changes come through copy.
 */
package com.taltevio.erste.ui.dsi.signings.contractsignings

import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.signings.DsiClientInitialData

data class DsiSigningsState(
    val certificateExpireDate: String = "",
    val clientInitialData: DsiClientInitialData? = null,
    val continueEnabled: Boolean = false,
    val readDocumentList: List<DocumentUI> = listOf(),
    val userReadDocuments: Boolean = false,
    val userReadFinaDocuments: Boolean = false
)
