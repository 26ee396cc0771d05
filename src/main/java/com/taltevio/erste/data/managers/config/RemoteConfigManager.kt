/*
 * Contract for reading the cached remote config, tracking the What's New flag, detecting a newer
 * version, and fetching and storing configs.
 */
package com.taltevio.erste.data.managers.config

import com.taltevio.smartbanking.retrofit.model.RemoteConfig
import io.reactivex.Single

interface RemoteConfigManager {

    val cachedRemoteConfig: RemoteConfig

    var isWhatsNewShown: Boolean

    fun newerVersionExists(): Boolean

    fun reloadConfig(): Single<RemoteConfig>

    fun setLatestUpdateConfig(config: RemoteConfig)
}
