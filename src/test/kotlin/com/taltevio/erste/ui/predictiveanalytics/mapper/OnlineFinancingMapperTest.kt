/*
 * Checks that asLoanProductList maps each category to a single product or to null: the product
 * with the lowest ranking number, the earlier one when ranks tie, and null when a category has no
 * products.
 */
package com.taltevio.erste.ui.predictiveanalytics.mapper

import com.taltevio.erste.data.models.predictiveanalytics.response.Category
import com.taltevio.erste.data.models.predictiveanalytics.response.LoanProduct
import com.taltevio.erste.data.models.predictiveanalytics.response.PlacementLeadLoanProductsResponse
import com.taltevio.erste.ui.predictiveanalytics.mapper.OnlineFinancingMapper.asLoanProductList
import org.junit.Assert.assertEquals
import org.junit.Test

class OnlineFinancingMapperTest {

    /**
     * The code serves as both the name and the product code, so the result can be read by code
     * alone.
     */
    private fun product(code: String, ranking: Int) = LoanProduct(code, "", "", "1000", "EUR", code, ranking)

    @Test
    fun eachCategoryOffersItsBestRankedProduct() {
        val response = PlacementLeadLoanProductsResponse(
            listOf(
                Category(1, "cash", "", listOf(product("A", 3), product("B", 1), product("C", 1))),
                Category(2, "empty", "", emptyList())
            )
        )

        // Ranks 3, 1, 1 give B, because lower ranks win and the earlier of two equal ranks is
        // kept. The empty category still yields a null entry, which keeps one entry per category.
        assertEquals(listOf("B", null), response.asLoanProductList().map { it?.productCode })
    }
}
