/*
 * Screen state holding the loaded tokens, whether there are several, the confirm flag and the
 * chosen row.
 */
package com.taltevio.erste.ui.georgego.token.selection

import com.taltevio.smartbanking.mtoken.TokenInfo

data class GeorgeTokenSelectionState(
    val tokenList: List<TokenInfo>,
    val hasMultipleTokens: Boolean,
    val confirmEnabled: Boolean = false,
    val selectedPosition: Int? = null
)
