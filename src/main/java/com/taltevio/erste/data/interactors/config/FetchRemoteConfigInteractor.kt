package com.taltevio.erste.data.interactors.config

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.config.RemoteConfigRequest
import com.taltevio.smartbanking.retrofit.model.RemoteConfig
import io.reactivex.Single

/**
 * Interactor for fetching remote config
 */
interface FetchRemoteConfigInteractor : Interactor<RemoteConfigRequest, Single<RemoteConfig>>
