package com.taltevio.erste.data.interactors.session

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.session.SessionLogoutRequest
import io.reactivex.Completable

/**
 * Unlike the fetch interactors, the result type here, Completable, has no response model.
 */
interface SessionLogoutInteractor : Interactor<SessionLogoutRequest, Completable>
