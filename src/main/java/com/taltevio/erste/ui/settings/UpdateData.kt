/*
 * Carries whether an update is offered and its version, which is empty when none is offered.
 */
package com.taltevio.erste.ui.settings

data class UpdateData(
    val updateAvailable: Boolean,
    val latestVersion: String,
)
