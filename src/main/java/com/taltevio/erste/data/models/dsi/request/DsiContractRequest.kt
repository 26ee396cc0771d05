/*
 * Gson-serialized paging and filter parameters for a contract list query, with optional name and
 * date filters.
 */
package com.taltevio.erste.data.models.dsi.request

import com.google.gson.annotations.SerializedName

/**
 * Only page is a var, so one request object can be reused across pages.
 */
data class DsiContractRequest(
    @SerializedName("page")
    var page: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("filterStatus")
    val filterStatus: Int,
    @SerializedName("filterNameDesc")
    val filterNameDesc: String?,
    @SerializedName("fromDate")
    val fromDate: String?,
    @SerializedName("toDate")
    val toDate: String?,
    @SerializedName("version")
    val version: String
)
