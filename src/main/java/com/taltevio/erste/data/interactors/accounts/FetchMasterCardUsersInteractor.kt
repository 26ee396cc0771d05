/*
 * The contract takes an account number string and returns a Single of MasterCardUsersResponse.
 */
package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.response.MasterCardUsersResponse
import io.reactivex.Single

interface FetchMasterCardUsersInteractor : Interactor<String, Single<MasterCardUsersResponse>>
