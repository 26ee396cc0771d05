package com.taltevio.erste.data.interactors.session

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.session.SessionLogoutRequest
import ja.b_2

/**
 * Unlike the fetch interactors, the result type here, b_2, has no response model.
 */
interface SessionLogoutInteractor : Interactor<SessionLogoutRequest, b_2>
