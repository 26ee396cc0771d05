package com.taltevio.erste.data.interactors.token.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatusRequest
import com.taltevio.erste.data.models.token.signing.SigningNotificationStatusResponse
import io.reactivex.Single

/**
 * Check the status of a transaction signing notification
 */
interface CheckSigningNotificationStatusInteractor :
    Interactor<SigningNotificationStatusRequest, Single<SigningNotificationStatusResponse>>
