/*
 * Holds all the data the screen draws; the documents default to empty and the confirm button
 * starts disabled.
 */
package com.taltevio.erste.ui.dsi.signings.personaldata

data class DsiPersonalDataState(
    val bankUserInfo: DsiBankUserInfoUI,
    val finaInfoDocuments: List<FinaInfoFileUI> = emptyList(),
    val continueEnabled: Boolean = false
)
