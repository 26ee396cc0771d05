/*
 * Screen state; currentLimit stays null until the view model sets it.
 */
package com.taltevio.erste.ui.limits.security

data class LimitsState(
    val currentLimit: String? = null,
)
