package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.response.MasterCardUsersResponse
import ja.v_2

/**
 * Input is the account number whose MasterCard users are fetched.
 */
interface FetchMasterCardUsersInteractor : Interactor<String, v_2<MasterCardUsersResponse>>
