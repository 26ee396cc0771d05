/*
 * Bundles the current token with the remote token list as one value.
 */
package com.taltevio.erste.ui.login.token

import com.taltevio.erste.ui.token.management.TokenModel

class TokenListWrapper(val currentToken: TokenModel, val remoteTokenList: List<TokenModel>)
