/*
 * Contract for email verification, built on the generic Interactor: execute takes a
 * VerifyEmailRequest and returns a Single of EmptyVerifyEmailResponse.
 */
package com.taltevio.erste.data.interactors.verifyemail

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.requests.VerifyEmailRequest
import com.taltevio.smartbanking.retrofit.model.response.EmptyVerifyEmailResponse
import io.reactivex.Single

interface VerifyEmailInteractor :
    Interactor<VerifyEmailRequest, Single<EmptyVerifyEmailResponse>>
