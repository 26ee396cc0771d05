/*
 * Contract for fetching a corporate files list: a CorporateFilesListRequest goes in, and a Single
 * emitting a CorporateFilesListResponse comes out.
 */
package com.taltevio.erste.data.interactors.token.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.requests.CorporateFilesListRequest
import com.taltevio.smartbanking.retrofit.model.response.CorporateFilesListResponse
import io.reactivex.Single

interface FetchSignFileInteractor : Interactor<CorporateFilesListRequest, Single<CorporateFilesListResponse>>
