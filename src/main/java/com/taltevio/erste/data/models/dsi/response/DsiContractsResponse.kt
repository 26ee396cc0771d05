/*
 * Carries one page of contracts together with the paging counters sent alongside it.
 */
package com.taltevio.erste.data.models.dsi.response

import com.google.gson.annotations.SerializedName
import com.taltevio.erste.data.models.dsi.Contract

/**
 * The JSON key "data" fills contractList; the four counters are nullable and nothing here checks
 * them against the list size.
 */
data class DsiContractsResponse(
    @SerializedName(value = "data")                   val contractList: List<Contract> = emptyList(),
    @SerializedName(value = "currentPage")            val currentPage: Int?,
    @SerializedName(value = "pageSize")               val pageSize: Int?,
    @SerializedName(value = "totalCount")             val totalCount: Int?,
    @SerializedName(value = "totalPageCount")         val totalPageCount: Int?
)
