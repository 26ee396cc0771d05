/*
 * Tells which currency slot a dialog pick is for; fromKey throws for an unknown key.
 */
package com.taltevio.erste.ui.exchange.calculators.currency

enum class CurrencyDialogSelection(val key: Int) {
    NOT_SELECTED(1), CURRENCY_LEFT_SELECTED(2), CURRENCY_RIGHT_SELECTED(3);

    companion object {

        @JvmStatic
        fun fromKey(key: Int) = CurrencyDialogSelection.values().first { it.key == key }
    }
}
