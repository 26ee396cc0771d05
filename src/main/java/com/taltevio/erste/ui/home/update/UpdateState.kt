/*
 * Holds only the mandatory flag; when it is false, UpdateActivity shows a close icon in its
 * toolbar.
 */
package com.taltevio.erste.ui.home.update

data class UpdateState(
    val mandatoryUpdate: Boolean
)
