/*
 * Immutable screen state for predictive loans. By default it has an empty category list and no
 * representative until data arrives.
 */
package com.taltevio.erste.ui.predictiveanalytics.loans

import com.taltevio.erste.data.models.predictiveanalytics.response.Category
import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveRepresentativeResponse

data class PredictiveLoansState(
    val loanCategoryList: List<Category> = emptyList(),
    val representative: PredictiveRepresentativeResponse? = null
)
