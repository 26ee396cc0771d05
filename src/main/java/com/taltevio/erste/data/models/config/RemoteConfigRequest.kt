/*
 * Groups the environment, platform name and two version strings for a remote configuration
 * request.
 */
package com.taltevio.erste.data.models.config

data class RemoteConfigRequest(
    val environment: String,
    val shortVersion: String,
    val platformName: String,
    val version: String,
)
