/*
 * Pairs each fund document kind with its short string key.
 */
package com.taltevio.erste.data.models.funds.investment

enum class FundDocumentType(val key: String) {
    GENERAL("general"),
    KEY_INFORMATION("kid"),
    ESTIMATION_OF_COSTS("ptu"),
    CONTRACT_ACCEPT_INFO("pipu")
}
