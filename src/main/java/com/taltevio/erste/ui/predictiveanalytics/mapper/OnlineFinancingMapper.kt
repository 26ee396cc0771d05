/*
 * Converts the placement lead loan products response into the forms the predictive screens use:
 * the category list, one top-ranked product per category, and a widget model for a single product.
 * The functions are extensions declared inside an object, so callers need the object in scope, for
 * example through with(OnlineFinancingMapper), to call them.
 */
package com.taltevio.erste.ui.predictiveanalytics.mapper

import com.taltevio.erste.data.models.predictiveanalytics.response.Category
import com.taltevio.erste.data.models.predictiveanalytics.response.LoanProduct
import com.taltevio.erste.data.models.predictiveanalytics.response.PlacementLeadLoanProductsResponse
import com.taltevio.erste.ui.predictiveanalytics.models.PredictiveWidgetLoanProductUI

object OnlineFinancingMapper {

    @JvmName("asCategoryProductList")
    fun PlacementLeadLoanProductsResponse.asCategoryProductList(): List<Category> {
        // Builds a new Category for each entry with the same field values; the loanProducts list
        // itself is passed through as-is.
        return categories.map { category ->
            Category(
                id = category.id,
                categoryName = category.categoryName,
                categoryDescription = category.categoryDescription,
                loanProducts = category.loanProducts
            )
        }
    }

    @JvmName("asLoanProductList")
    fun PlacementLeadLoanProductsResponse.asLoanProductList(): List<LoanProduct?> {
        // Yields one entry per category, in the same order. The lowest ranking value wins:
        // rankings 3, 1, 2 pick the product ranked 1. Ties go to the first product in the list,
        // and an empty category gives null.
        return categories.map { category ->
            category.loanProducts
                .minByOrNull { it.ranking }
        }
    }

    @JvmName("asWidgetLoanProductUI")
    fun LoanProduct.asWidgetLoanProductUI(): PredictiveWidgetLoanProductUI {
        return PredictiveWidgetLoanProductUI(
            loanName = loanName,
            limitAmount = amount.toDouble(),
            productCode = productCode,
            ranking = ranking,
            currency = currency
        )
    }
}
