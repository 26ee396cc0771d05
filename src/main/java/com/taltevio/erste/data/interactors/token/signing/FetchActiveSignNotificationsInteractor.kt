/*
 * Contract for fetching active signing notifications: takes an ActiveSignNotificationsRequest and
 * yields a Single that emits a list of ActiveSignNotificationResource items.
 */
package com.taltevio.erste.data.interactors.token.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationResource
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationsRequest
import io.reactivex.Single

interface FetchActiveSignNotificationsInteractor :
    Interactor<ActiveSignNotificationsRequest, Single<List<ActiveSignNotificationResource>>>
