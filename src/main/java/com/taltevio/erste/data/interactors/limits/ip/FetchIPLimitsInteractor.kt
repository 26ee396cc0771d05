package com.taltevio.erste.data.interactors.limits.ip

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.limits.iplimits.IPLimitsResponse
import io.reactivex.Single

/**
 * Takes no input; emits the instant payment limits of the session's client.
 */
interface FetchIPLimitsInteractor : Interactor<Unit, Single<IPLimitsResponse>>
