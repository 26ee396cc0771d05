package com.taltevio.erste.data.interactors.files

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFileDetailsRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateFileDetailsResponse
import io.reactivex.Single

/**
 * Fetches one page of the orders in a national file group.
 */
interface FetchFileOrdersInteractor : Interactor<CorporateFileDetailsRequest, Single<CorporateFileDetailsResponse>>
