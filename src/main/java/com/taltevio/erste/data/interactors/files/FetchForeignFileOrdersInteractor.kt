package com.taltevio.erste.data.interactors.files

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.requests.InternationalFileRequest
import com.taltevio.smartbanking.retrofit.model.response.InternationalFileResponse
import io.reactivex.Single

/**
 * Fetches one page of the orders in a foreign file group.
 */
interface FetchForeignFileOrdersInteractor : Interactor<InternationalFileRequest, Single<InternationalFileResponse>>
