/*
 * Outcome of one version check: a new update with its version, mandatory flag and metadata, no
 * update, or an error that records whether internet was available.
 */
package com.taltevio.erste.data.managers

sealed class VersionCheckResult {

    class NewUpdate(
        val version: String,
        val isMandatory: Boolean,
        val metadata: MutableMap<String, String>
    ) : VersionCheckResult() {
        val installUrl: String = metadata[INSTALL_URL].orEmpty()
    }

    object NoUpdate : VersionCheckResult()

    class Error(
        val isInternetAvailable: Boolean
    ) : VersionCheckResult()

    companion object {
        private const val INSTALL_URL = "install_url"
    }
}
