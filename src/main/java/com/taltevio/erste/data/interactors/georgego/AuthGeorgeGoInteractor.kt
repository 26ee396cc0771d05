/*
 * Declares the contract for authorizing George Go. It takes an AuthGeorgeGoRequest and returns its
 * response as a Single.
 */
package com.taltevio.erste.data.interactors.georgego

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.AuthGeorgeGoRequest
import com.taltevio.erste.data.models.AuthGeorgeGoResponse
import io.reactivex.Single

interface AuthGeorgeGoInteractor : Interactor<AuthGeorgeGoRequest, Single<AuthGeorgeGoResponse>>
