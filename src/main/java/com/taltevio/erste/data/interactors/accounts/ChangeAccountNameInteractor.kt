package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.accounts.ChangeAccountNameRequest
import com.taltevio.smartbanking.retrofit.model.response.EmptyResponse
import ja.v_2

/**
 * Input is the rename request; output is a v_2 of EmptyResponse.
 */
interface ChangeAccountNameInteractor : Interactor<ChangeAccountNameRequest, v_2<EmptyResponse>>
