/*
 * Holds the screen state: the formatted current limit, null until loaded.
 */
package com.taltevio.erste.ui.limits

data class LimitsState(
    val currentLimit: String? = null,
)
