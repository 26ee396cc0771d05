package com.taltevio.erste.data.interactors.token.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationResource
import com.taltevio.erste.data.models.token.signing.ActiveSignNotificationsRequest
import ja.v_2

/**
 * Unlike the detail lookups, this request is not tied to a single transaction id.
 */
interface FetchActiveSignNotificationsInteractor :
    Interactor<ActiveSignNotificationsRequest, v_2<List<ActiveSignNotificationResource>>>
