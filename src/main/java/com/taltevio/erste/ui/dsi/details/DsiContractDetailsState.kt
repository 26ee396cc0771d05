/*
 * The contract is null until it loads, and the documents and certificate status start empty.
 */
package com.taltevio.erste.ui.dsi.details

import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.dsi.DsiContractUI

data class DsiContractDetailsState(
    val contract: DsiContractUI? = null,
    val bankingDocuments: List<DocumentUI> = emptyList(),
    val certificateStatus: String = ""
)
