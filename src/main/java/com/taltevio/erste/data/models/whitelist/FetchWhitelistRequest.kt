/*
 * Whitelist paging query; defaults ask for the INITIAL page with no cursor or filter.
 */
package com.taltevio.erste.data.models.whitelist

import com.taltevio.erste.data.models.funds.PaginationDirection

data class FetchWhitelistRequest(
    val pagingDirection: PaginationDirection = PaginationDirection.INITIAL,
    val lastEntryId: String? = null,
    val filter: String? = null
)
