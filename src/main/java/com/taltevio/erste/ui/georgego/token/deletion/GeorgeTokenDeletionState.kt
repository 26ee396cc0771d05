/*
 * Screen state: the tokens shown, whether confirm is enabled, and the tapped row index, which is
 * null before any tap.
 */
package com.taltevio.erste.ui.georgego.token.deletion

import com.taltevio.erste.data.models.token.TokenResource

data class GeorgeTokenDeletionState(
    val tokens: List<TokenResource>,
    val confirmEnabled: Boolean = false,
    val selectedPosition: Int? = null
)
