/*
 * Wraps the capitalised Branches JSON array; Gson keeps the empty default when that key is absent.
 */
package com.taltevio.erste.data.models.poi.response.branches

import com.google.gson.annotations.SerializedName

class BranchResponse {
    @SerializedName("Branches")
    var list: List<Location> = emptyList()
}
