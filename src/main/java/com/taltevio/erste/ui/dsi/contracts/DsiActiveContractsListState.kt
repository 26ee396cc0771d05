/*
 * Screen state; checkCertificateStatus sets only certificateStatus and leaves the list empty.
 */
package com.taltevio.erste.ui.dsi.contracts

import com.taltevio.erste.ui.dsi.DsiContractUI

data class DsiActiveContractsListState(
    val activeContractsList: List<DsiContractUI> = emptyList(),
    val certificateStatus: String = ""
)
