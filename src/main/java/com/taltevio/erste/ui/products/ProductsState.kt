/*
 * Snapshot passed to handleState; a null products list or banner leaves the matching views
 * untouched.
 */
package com.taltevio.erste.ui.products

import com.taltevio.erste.data.models.crm.Banner
import com.taltevio.erste.data.models.products.BankingProduct

data class ProductsState(
	val products: List<BankingProduct>?,
	val showLoanBannerLoading: Boolean,
	val preApprovedLoadBanner: Banner?
)
