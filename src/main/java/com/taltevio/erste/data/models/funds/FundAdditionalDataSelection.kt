/*
 * Pairs a title with its values; JSON keys match property names.
 */
package com.taltevio.erste.data.models.funds

data class FundAdditionalDataSelection(
    val title: String,
    val values: List<FundAdditionalDataValue>
)
