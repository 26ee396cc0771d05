/*
 * One-shot commands the activity handles: open a Screen, open a titled web page, or show the
 * no-token alert.
 */
package com.taltevio.erste.ui.products

import com.taltevio.erste.data.models.Screen

sealed class ProductsEvents
{
	class NavigateToScreen(val screen: Screen) : ProductsEvents()
	class NavigateToWebView(val title: String, val screenUrl: String)  : ProductsEvents()
	object ShowNoTokenDialog: ProductsEvents()
}
