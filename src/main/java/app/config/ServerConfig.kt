package app.config

import net.ixsalor.globToRegex

/**
 * All fields are mutable, so a default can be replaced on an existing config.
 */
data class ServerConfig(
    var features: List<String> = DEFAULT_FEATURES,
    var gzipEnabled: Boolean = false,
    var minimalSamplingPeriod: Long = 20000L,
    var permissionFilterPatterns: List<Regex> = DEFAULT_PERMISSION_FILTERS,
    var screenWithSensorsFilterPatterns: List<Regex> = DEFAULT_SCREEN_SENSOR_FILTERS,
    var actionsDisabled: Set<String> = DEFAULT_ACTIONS_DISABLED,
) {
    companion object {
        @JvmStatic
        val DEFAULT_FEATURES: List<String> = emptyList()

        /**
         * A single "*" glob, so by default every permission name matches.
         */
        @JvmStatic
        val DEFAULT_PERMISSION_FILTERS: List<Regex> = listOf("*".globToRegex())

        @JvmStatic
        val DEFAULT_SCREEN_SENSOR_FILTERS: List<Regex> = listOf("*".globToRegex())

        /**
         * Empty by default, so no actions are disabled.
         */
        @JvmStatic
        val DEFAULT_ACTIONS_DISABLED: Set<String> = emptySet()
    }
}
