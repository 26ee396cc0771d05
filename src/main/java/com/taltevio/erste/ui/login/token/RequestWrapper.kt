/*
 * Bundles the current token info with a one-time password as one value.
 */
package com.taltevio.erste.ui.login.token

import com.taltevio.smartbanking.mtoken.TokenInfo

class RequestWrapper(val currentTokenInfo: TokenInfo, val oneTimePassword: String)
