/*
 * Fetches the remote config by forwarding the request's environment, short version, platform name
 * and version to PublicApiService.fetchConfig.
 */
package com.taltevio.erste.data.interactors.config

import com.taltevio.erste.data.models.config.RemoteConfigRequest
import com.taltevio.smartbanking.retrofit.PublicApiService
import com.taltevio.smartbanking.retrofit.model.RemoteConfig
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [FetchRemoteConfigInteractor]
 *
 * @property publicApiService Public API service used for getting remote config
 */
class FetchRemoteConfigInteractorImpl @Inject constructor(
    private val publicApiService: PublicApiService
) : FetchRemoteConfigInteractor {

    override fun execute(param: RemoteConfigRequest): Single<RemoteConfig> {
        // Arguments are positional, so their order must follow fetchConfig's parameters; all four
        // pass as-is, without defaults or validation.
        return publicApiService.fetchConfig(
            param.environment,
            param.shortVersion,
            param.platformName,
            param.version
        )
    }
}
