package com.taltevio.erste.data.interactors.token

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.token.TokenActivationRequest
import ja.v_2

/**
 * Reports a token activation to the backend; the result carries a MessageResponse.
 */
interface NotifyTokenActivationInteractor : Interactor<TokenActivationRequest, v_2<MessageResponse>>
