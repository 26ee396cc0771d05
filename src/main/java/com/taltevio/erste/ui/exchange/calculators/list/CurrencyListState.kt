/*
 * Empty state type; this screen uses only events.
 */
package com.taltevio.erste.ui.exchange.calculators.list

@Suppress("EmptyClassBlock", "UseDataClass")
class CurrencyListState
