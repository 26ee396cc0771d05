/*
 * Sealed state type for the PDF screen; it declares no subclasses.
 */
package com.taltevio.erste.ui.marketplace.pdf

sealed class MarketplacePdfState {

}
