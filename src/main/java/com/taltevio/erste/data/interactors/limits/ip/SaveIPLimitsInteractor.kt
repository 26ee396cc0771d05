package com.taltevio.erste.data.interactors.limits.ip

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.limits.iplimits.SaveIpLimitRequest
import com.taltevio.erste.data.models.limits.iplimits.SaveIpLimitResponse
import io.reactivex.Single

/**
 * Sends one new instant payment limit; the response carries the server's error code and message.
 */
interface SaveIPLimitsInteractor : Interactor<SaveIpLimitRequest, Single<SaveIpLimitResponse>>
