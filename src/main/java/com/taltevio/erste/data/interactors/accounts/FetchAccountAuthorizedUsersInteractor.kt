/*
 * The contract takes an account number string and returns a Single of AuthorizedUsersResponse.
 */
package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.response.AuthorizedUsersResponse
import io.reactivex.Single

interface FetchAccountAuthorizedUsersInteractor : Interactor<String, Single<AuthorizedUsersResponse>>
