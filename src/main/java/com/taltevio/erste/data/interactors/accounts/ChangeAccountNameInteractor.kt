package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.accounts.ChangeAccountNameRequest
import com.taltevio.smartbanking.retrofit.model.response.EmptyResponse
import io.reactivex.Single

/**
 * Input is the rename request; output is a Single of EmptyResponse.
 */
interface ChangeAccountNameInteractor : Interactor<ChangeAccountNameRequest, Single<EmptyResponse>>
