/*
 * Holds the screen state; showInfo controls the toolbar's info item.
 */
package com.taltevio.erste.ui.funds

data class FundsState(
    val showInfo: Boolean = false
)
