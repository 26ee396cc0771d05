/*
 * One whitelist page plus its paging status; entries is read from key whitListEntries and may be
 * null.
 */
package com.taltevio.erste.data.models.whitelist

import com.google.gson.annotations.SerializedName
import com.taltevio.smartbanking.enums.PaginationStatus

data class FetchWhitelistResponse(
    @SerializedName("pagingIndicator")
    val pagingIndicator: PaginationStatus,
    @SerializedName("whitListEntries")
    val entries: List<WhitelistEntry>?
)
