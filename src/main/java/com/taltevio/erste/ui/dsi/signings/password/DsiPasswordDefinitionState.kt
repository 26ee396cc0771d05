/*
 * Screen state; continueEnabled starts false, so Continue stays disabled until validation passes.
 */
package com.taltevio.erste.ui.dsi.signings.password

data class DsiPasswordDefinitionState(
        val passwordInfoText: String = "",
        val moreCertInfoUrl: String = "",
        val continueEnabled: Boolean = false
)
