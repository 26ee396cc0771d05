/*
 * The contract takes a caller-built AmountInAnnouncementRequest and returns a Single of
 * AmountInAnnouncementResponse; execute completes the request with session data.
 */
package com.taltevio.erste.data.interactors.accounts

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.smartbanking.retrofit.model.requests.AmountInAnnouncementRequest
import com.taltevio.smartbanking.retrofit.model.response.AmountInAnnouncementResponse
import io.reactivex.Single

interface FetchAmountInAnnouncementInteractor : Interactor<AmountInAnnouncementRequest, Single<AmountInAnnouncementResponse>>
