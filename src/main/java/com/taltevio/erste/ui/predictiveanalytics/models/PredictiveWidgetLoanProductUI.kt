/*
 * Holds one loan offer's display name, limit amount, product code, ranking and currency.
 */
package com.taltevio.erste.ui.predictiveanalytics.models

data class PredictiveWidgetLoanProductUI(
    val loanName: String,
    val limitAmount: Double,
    val productCode: String,
    val ranking: Int,
    val currency: String
)
