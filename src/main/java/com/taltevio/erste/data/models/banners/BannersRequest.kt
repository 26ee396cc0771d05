/*
 * Names a banner file and the environment it belongs to.
 */
package com.taltevio.erste.data.models.banners

data class BannersRequest(
    val environment: String,
    val fileName: String
)
