/*
 * Contract for reporting token activation: takes a TokenActivationRequest and yields a Single
 * emitting a MessageResponse.
 */
package com.taltevio.erste.data.interactors.token

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.data.models.token.TokenActivationRequest
import io.reactivex.Single

interface NotifyTokenActivationInteractor : Interactor<TokenActivationRequest, Single<MessageResponse>>
