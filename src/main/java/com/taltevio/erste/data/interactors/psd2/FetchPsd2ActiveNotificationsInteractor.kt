package com.taltevio.erste.data.interactors.psd2

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationResource
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationsRequest
import io.reactivex.Single

/**
 * Fetches all active notifications.
 * [ActiveSignNotificationsRequest] argument passed in.
 * Stream holding [List<ActiveSignNotificationResource>].
 */
interface FetchPsd2ActiveNotificationsInteractor :
    Interactor<ActiveSignNotificationsRequest, Single<List<ActiveSignNotificationResource>>>
