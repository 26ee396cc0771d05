/*
 * A token row that wraps one TokenModel as a list item.
 */
package com.taltevio.erste.ui.token.management

data class TokenModelItem(
    val token: TokenModel
) : TokenItem()
