/*
 * A token list row that carries only a text label.
 */
package com.taltevio.erste.ui.token.management

data class TokenHeaderItem(
    val label: String
) : TokenItem()
