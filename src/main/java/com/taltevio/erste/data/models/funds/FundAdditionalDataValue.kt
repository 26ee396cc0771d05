package com.taltevio.erste.data.models.funds

import java.io.Serializable

/**
 * One option of a [FundAdditionalDataSelection]: the key sent back as id, the text shown as label.
 */
data class FundAdditionalDataValue(
    val id: String,
    val label: String
) : Serializable
